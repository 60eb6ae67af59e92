/*
 * Builds a certificate's detail items and fetches its title and icon through CertificateUtils.
 */
package lib.common.cert

import app.cert.ui.CertItemsBuilder
import app.cert.ui.CertUiState
import app.certificate.util.CertificateUtils
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.utils.StringResource

/**
 * Builds non-overview items with no status or error code. Private mode drops fields whose names
 * start with USER_, so fields USER_X and Y leave only Y.
 */
fun CertItemsBuilder.createPassFields(
    certificate: Certificate,
    isPrivateMode: Boolean,
    validationRules: List<PassFields>
): List<CertUiState> = buildItems(
    certificate = certificate,
    status = null,
    isOverview = false,
    passFields = if (isPrivateMode) validationRules.filterNot { it.name.startsWith("USER_") } else validationRules,
    errorCode = null
)

fun getCertificateTitle(certificate: Certificate): StringResource = CertificateUtils.getCertificateTitle(certificate)

fun getCertificateIcon(certificate: Certificate): Int? = CertificateUtils.getCertificateIcon(certificate)
