/*
 * Stores a nullable object in SharedPreferences as Moshi JSON. It uses the given key, or the
 * property name when the key is null. Kotpref reads through getFromPreference and writes through
 * setToEditor or setToPreference.
 */
package app.security.prefs.moshi

import android.content.SharedPreferences
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Like MoshiPreference, for values that may be null: null is stored as a removed entry.
 */
class MoshiObjectPreference<T : Any>(
    private val type: KClass<T>,
    private val defaultValue: T?,
    override val key: String?,
    private val commit: Boolean
) : AbstractPref<T?>() {

    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T? {
        // A missing string gives defaultValue, and so does JSON that decodes to null.
        val json = preference.getString(key ?: property.name, null) ?: return defaultValue
        // Throws when MoshiHolder has no Moshi, so Moshi must be set before the first read.
        return (MoshiHolder.moshi ?: throw IllegalStateException("Moshi has not been set to Kotpref"))
            .adapter<T>(type.java)
            .fromJson(json) ?: defaultValue
    }

    override fun setToEditor(property: KProperty<*>, value: T?, editor: SharedPreferences.Editor) {
        // Removing the entry instead of storing it makes the next read return defaultValue.
        if (value == null) {
            editor.remove(key ?: property.name)
        } else {
            editor.putString(key ?: property.name, toJson(value))
        }
    }

    override fun setToPreference(property: KProperty<*>, value: T?, preference: SharedPreferences) {
        val editor = preference.edit()
        setToEditor(property, value, editor)
        // commit writes synchronously; apply writes in the background.
        if (commit) editor.commit() else editor.apply()
    }

    private fun toJson(value: T): String =
        (MoshiHolder.moshi ?: throw IllegalStateException("Moshi has not been set to Kotpref"))
            .adapter<T>(type.java).toJson(value)
}
