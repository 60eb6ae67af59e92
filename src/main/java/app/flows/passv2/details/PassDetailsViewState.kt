/*
 * Holds the pass details screen state; since every field has a default, PassDetailsViewState()
 * means an empty screen with no confirm dialog.
 */
package app.flows.passv2.details

import app.cert.ui.CertUiState
import java.util.Locale
import sk.it.utils.StringResource

data class PassDetailsViewState(
    val items: List<CertUiState> = emptyList(),
    val certTitle: StringResource = StringResource.EmptyStringResource(),
    val certificateImageResId: Int? = null,
    val currentLocale: Locale? = null,
    val showConfirmDialog: Boolean = false,
)
