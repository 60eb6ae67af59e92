/*
 * Each call returns, as a list, the title pairs that the view model's locale manager reports for
 * the adjusted locale.
 */
package app.flows.passv2.details

import java.util.Locale
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel

internal class CertificateTitlesProvider(private val viewModel: PassDetailsViewModel, private val adjustedLocale: Locale) : () -> List<Pair<String, CharSequence>> {
    override fun invoke(): List<Pair<String, CharSequence>> {
        // A null result from titles becomes an empty list, so callers always get a list.
        return viewModel.localeManager.titles(adjustedLocale)?.toList() ?: emptyList()
    }
}
