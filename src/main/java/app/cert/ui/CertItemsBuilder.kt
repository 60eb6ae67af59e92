/*
 * Contract for turning a parsed Certificate, its nullable status, pass fields and an optional
 * error code into the ordered CertUiState rows a certificate screen renders.
 */
package app.cert.ui

import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields

interface CertItemsBuilder {
    fun buildItems(
        certificate: Certificate,
        status: Boolean?,
        isOverview: Boolean,
        passFields: List<PassFields>,
        errorCode: Int?
    ): List<CertUiState>

    /**
     * Default implementation only forwards every argument unchanged to buildItems.
     */
    fun createItems(
        certificate: Certificate,
        status: Boolean?,
        isOverview: Boolean,
        passFields: List<PassFields>,
        errorCode: Int?
    ): List<CertUiState> = buildItems(certificate, status, isOverview, passFields, errorCode)
}
