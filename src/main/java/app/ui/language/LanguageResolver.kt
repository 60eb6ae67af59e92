/*
 * Declares a suspend lookup that yields a Locale from a string list, or null.
 */
package app.ui.language

import java.util.Locale
import sk.it.utils.StringResource

interface LanguageResolver {
    suspend fun resolveLocale(
        item: List<String>,
        title: StringResource,
        subtitle: StringResource,
    ): Locale?
}
