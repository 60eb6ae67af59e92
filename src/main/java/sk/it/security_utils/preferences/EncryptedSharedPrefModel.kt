package sk.it.security_utils.preferences

import a1.b.a.e
import a1.b.a.g_2
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import app.security.prefs.EncryptedPrefsFactory

/**
 * Every preference file opened by this model goes through EncryptedPrefsFactory with the same
 * keyAlias; only the file name varies.
 */
abstract class EncryptedSharedPrefModel(keyAlias: String) : e(
    preferenceFileFactory = object : g_2 {
        override fun a(context: Context, name: String, mode: Int): SharedPreferences =
            EncryptedPrefsFactory.createEncryptedPrefs(context, keyAlias, name)
    }
) {

    fun clearPreferences(async: Boolean) {
        // Clears every value in a bulk edit; a blocking call also commits it
        a_4 = true
        b_4 = SystemClock.uptimeMillis()
        f_2 = I().a(I().edit())
        f_2!!.clear()
        f_2!!.apply()
        a_4 = false

        // With async true only apply() runs; otherwise commit() also runs after apply() and blocks
        // until written.
        if (!async) {
            f_2!!.commit()
            a_4 = false
        }
    }
}
