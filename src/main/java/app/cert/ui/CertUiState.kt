/*
 * Closed set of row types a certificate screen can show; because the class is sealed, a when over
 * CertUiState can cover every case without an else branch.
 */
package app.cert.ui

import android.graphics.Bitmap
import sk.it.cert_core.entities.PassDetailsButtonType
import sk.it.cert_core.entities.PassDetailsLanguage
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.utils.StringResource

sealed class CertUiState {
    /**
     * Stateless placeholder row; one shared instance serves every use.
     */
    object EmptyItem : CertUiState()

    /**
     * fullName and certStatusData are nullable, so this row must still render when either is
     * absent.
     */
    data class QrCodeItem(
        val qr: Bitmap,
        val certId: String,
        val issuer: String,
        val fullName: String?,
        val certStatusData: CertStatusData?
    ): CertUiState()

    /**
     * Unlike CertStatusData, the state here is nullable, so a data row may carry no state.
     */
    data class DataRowItem(
        val title: StringResource,
        val value: StringResource,
        val passField: PassFields,
        val passDetailsItemState: PassDetailsItemState?
    ) : CertUiState()

    data class ButtonItem(val type: PassDetailsButtonType): CertUiState()

    /**
     * Pairs the toggle's title with the PassDetailsLanguage kept for the checked position.
     */
    data class TogglesItem(
        val languageChangeToggleTitle: StringResource,
        val useLocaleWithLanguageCodeOnChecked: PassDetailsLanguage
    ) : CertUiState()
}
