package app.security.prefs.moshi

import android.annotation.SuppressLint
import android.content.SharedPreferences
import a1.b.a.c
import a1.b.a.i.a
import app.certificate.util.provideMoshi
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MoshiPreference<T : Any>(
    private val type: KClass<T>,
    private val defaultValue: T,
    @Suppress("UNUSED_PARAMETER") key: String?,
    private val commit: Boolean
) : a<T>() {

    // The passed key is not kept; values are stored under the property name.
    override val key: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun c(property: KProperty<*>, preference: SharedPreferences): T {
        // key is always null, so values are stored under property.name, and renaming a property
        // loses its stored value.
        val json = preference.getString(key ?: property.name, null)
        // A missing entry returns defaultValue without touching Moshi.
        json ?: return defaultValue

        // Throws IllegalStateException when no Moshi is provided. A null parse result falls back
        // to defaultValue.
        return (c.provideMoshi() ?: throw IllegalStateException("Moshi has not been set to Kotpref"))
            .a<T>(type.java)
            .b(json) ?: defaultValue
    }

    /**
     * Only writes into the caller's editor; the caller must apply or commit it.
     */
    override fun g(property: KProperty<*>, value: T, editor: SharedPreferences.Editor) {
        val json = toJson(value)
        editor.putString(key ?: property.name, json)
    }

    @SuppressLint("CommitPrefEdits")
    override fun h(property: KProperty<*>, value: T, preference: SharedPreferences) {
        val json = toJson(value)
        y0.x.a.G(preference.edit().putString(key ?: property.name, json), commit)
    }

    fun toJson(value: T): String {
        return (c.provideMoshi() ?: throw IllegalStateException("Moshi has not been set to Kotpref"))
            .a<T>(type.java).e(value)
    }

}
