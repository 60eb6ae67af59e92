/*
 * Kotpref preference delegate that stores any type T as a JSON string, converted with the Moshi
 * held in MoshiHolder. A read with nothing stored returns defaultValue without touching Moshi.
 * Reading a stored value, or any write, throws IllegalStateException until MoshiHolder.moshi is
 * set.
 */
package app.security.prefs.moshi

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MoshiPreference<T : Any>(
    private val type: KClass<T>,
    private val defaultValue: T,
    key: String?,
    private val commit: Boolean
) : AbstractPref<T>() {

    // The passed key is kept; without one, values are stored under the property name.
    override val key: String? = key

    @Suppress("UNCHECKED_CAST")
    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T {
        // Without a key, values are stored under property.name, and renaming a property
        // loses its stored value.
        val json = preference.getString(key ?: property.name, null)
        json ?: return defaultValue

        // A stored JSON literal null also yields defaultValue; malformed JSON lets the adapter's
        // exception propagate.
        return (MoshiHolder.moshi ?: throw IllegalStateException("Moshi has not been set to Kotpref"))
            .adapter<T>(type.java)
            .fromJson(json) ?: defaultValue
    }

    /**
     * Only stages the value on the supplied editor; applying or committing it is left to the
     * editor's owner.
     */
    override fun setToEditor(property: KProperty<*>, value: T, editor: SharedPreferences.Editor) {
        val json = toJson(value)
        editor.putString(key ?: property.name, json)
    }

    @SuppressLint("CommitPrefEdits")
    override fun setToPreference(property: KProperty<*>, value: T, preference: SharedPreferences) {
        val json = toJson(value)
        val editor = preference.edit().putString(key ?: property.name, json)
        // commit writes synchronously and its boolean result is dropped; apply writes
        // asynchronously.
        if (commit) editor.commit() else editor.apply()
    }

    fun toJson(value: T): String {
        return (MoshiHolder.moshi ?: throw IllegalStateException("Moshi has not been set to Kotpref"))
            .adapter<T>(type.java).toJson(value)
    }

}
