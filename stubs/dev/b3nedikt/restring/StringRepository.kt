// Stand-in for dev.b3nedikt.restring (not on Maven Central): the strings that replace an app's string
// resources at run time, by locale and resource entry name.
package dev.b3nedikt.restring

import java.util.Locale

/**
 * Keeps only plain strings by locale and entry name, while the library's repository also holds
 * plurals and string arrays.
 */
interface StringRepository {

    val supportedLocales: Set<Locale>

    fun putStrings(locale: Locale, strings: Map<String, CharSequence>)

    fun putString(locale: Locale, key: String, value: CharSequence)

    fun getString(locale: Locale, key: String): CharSequence?

    fun getStrings(locale: Locale): Map<String, CharSequence>
}

class MemoryStringRepository : StringRepository {

    private val strings = mutableMapOf<Locale, MutableMap<String, CharSequence>>()

    override val supportedLocales: Set<Locale>
        @Synchronized get() = strings.keys.toSet()

    @Synchronized
    override fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.getOrPut(locale) { mutableMapOf() }.putAll(strings)
    }

    @Synchronized
    override fun putString(locale: Locale, key: String, value: CharSequence) {
        strings.getOrPut(locale) { mutableMapOf() }[key] = value
    }

    @Synchronized
    override fun getString(locale: Locale, key: String): CharSequence? =
        strings[locale]?.get(key) ?: strings[Locale(locale.language)]?.get(key)

    @Synchronized
    override fun getStrings(locale: Locale): Map<String, CharSequence> = strings[locale].orEmpty().toMap()
}
