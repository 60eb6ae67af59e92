// Stand-in for dev.b3nedikt.restring (not on Maven Central): holds the run-time string repository and the
// current locale, and wraps contexts so their resources read strings from it first.
package dev.b3nedikt.restring

import android.content.Context
import dev.b3nedikt.restring.internal.RestringContextWrapper
import dev.b3nedikt.restring.internal.RestringResources
import java.util.Locale

object Restring {

    @JvmStatic
    var stringRepository: StringRepository? = null

    @JvmStatic
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun init(context: Context) {
        if (stringRepository == null) {
            stringRepository = MemoryStringRepository()
        }
    }

    @JvmStatic
    fun wrapContext(base: Context): Context {
        val repository = stringRepository ?: return base
        return if (base.resources is RestringResources) base else RestringContextWrapper(base, repository, null)
    }

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        (stringRepository ?: MemoryStringRepository().also { stringRepository = it }).putStrings(locale, strings)
    }

    @JvmStatic
    fun putString(locale: Locale, key: String, value: CharSequence) {
        (stringRepository ?: MemoryStringRepository().also { stringRepository = it }).putString(locale, key, value)
    }
}
