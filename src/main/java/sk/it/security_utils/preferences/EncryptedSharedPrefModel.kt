/*
 * Gives KotprefModel subclasses storage encrypted under the given key alias. The provider sends
 * every preferences name to EncryptedPrefsFactory, so all delegated properties read and write
 * through that encrypted instance.
 */
package sk.it.security_utils.preferences

import android.content.Context
import android.content.SharedPreferences
import app.security.prefs.EncryptedPrefsFactory
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.PreferencesProvider

abstract class EncryptedSharedPrefModel(keyAlias: String) : KotprefModel(
    preferencesProvider = object : PreferencesProvider {
        /**
         * Kotpref calls this with the model's preferences name; the mode argument is not passed
         * on.
         */
        override fun get(context: Context, name: String, mode: Int): SharedPreferences =
            EncryptedPrefsFactory.createEncryptedPrefs(context, keyAlias, name)
    }
) {

    fun clearPreferences(async: Boolean) {
        // Clears every value in a bulk edit; a blocking call also commits it
        val editor = preferences.edit()
        editor.clear()
        editor.apply()

        if (!async) {
            editor.commit()
        }
    }
}
