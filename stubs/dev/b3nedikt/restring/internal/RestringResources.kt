// Stand-in for dev.b3nedikt.restring (not on Maven Central): Resources that answer string lookups from the
// string repository for the current locale, falling back to the packaged strings.
package dev.b3nedikt.restring.internal

import android.content.res.Resources
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.StringRepository
import java.util.Locale

/**
 * Only getText and getString consult the repository here. Plurals and string arrays come straight
 * from the packaged resources, unlike the library, which also replaces those.
 */
@Suppress("DEPRECATION")
class RestringResources(
    val baseResources: Resources,
    private val stringRepository: StringRepository,
    private val localeProvider: (() -> Locale)? = null,
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    private fun lookup(id: Int): CharSequence? {
        val name = try {
            baseResources.getResourceEntryName(id)
        } catch (e: NotFoundException) {
            return null
        }
        return stringRepository.getString(localeProvider?.invoke() ?: Restring.locale, name)
    }

    override fun getText(id: Int): CharSequence = lookup(id) ?: baseResources.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? = lookup(id) ?: baseResources.getText(id, def)

    override fun getString(id: Int): String = lookup(id)?.toString() ?: baseResources.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        lookup(id)?.toString()?.let { String.format(configuration.locales[0], it, *formatArgs) }
            ?: baseResources.getString(id, *formatArgs)
}
