/*
 * Each call resolves the resource entry name behind a data row's title through the view model's
 * context.
 */
package app.flows.passv2.details

import app.cert.ui.CertUiState
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel
import sk.it.utils.StringResource

internal class ResourceNameProvider(private val item: CertUiState, private val viewModel: PassDetailsViewModel, private val certificates: List<*>): () -> String {
    override fun invoke(): String {
        // Both casts throw ClassCastException unless the item is a DataRowItem whose title is a
        // StringIdResource; the name comes from its messageResId.
        return viewModel.context.resources.getResourceEntryName(((item as CertUiState.DataRowItem).title as StringResource.StringIdResource).messageResId)
    }
}

/**
 * Factory named like the class, so callers pass a DataRowItem and the title pairs as
 * languageResources, stored as certificates.
 */
internal fun ResourceNameProvider(
    dataRowItem: CertUiState.DataRowItem,
    provider: PassDetailsViewModel,
    languageResources: List<Pair<String, CharSequence>>
): ResourceNameProvider = ResourceNameProvider(item = dataRowItem, viewModel = provider, certificates = languageResources)
