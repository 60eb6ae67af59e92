/*
 * Turns a parsed certificate into the overview screen state. It first renders the raw certificate
 * as a QR code and then emits one PassOverviewViewState holding the QR result, id, issuer, icon
 * and an optional status text.
 */
package app.flows.passv2.overview

import app.certificate.util.CertificateUtils
import sk.it.app.flows.pass_v2.overview.PassOverviewViewModel
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.greenpass.R
import sk.it.utils.StringResource

suspend fun PassOverviewViewModel.emitViewState(
    certificate: Certificate,
    isDefaultCertificate: Boolean
) {

    // If QR generation throws, runCatching swallows the error and nothing is emitted, so the
    // screen keeps its previous state.
    kotlin.runCatching {
        qrGenerator.generate(certificate.rawCertificate)
    }.onSuccess { qrResult ->
        // The previous state is replaced as a whole
        emitCustomViewState<PassOverviewViewState> {
            PassOverviewViewState(
                qrCode = qrResult,
                certId = certificate.certificateId,
                issuer = certificate.certificateIssuer,
                certificateImageResId = CertificateUtils.getCertificateIcon(certificate),
                statusText = if (
                    CertificateUtils.isCertificateValidUntilExpiration(
                        certificate,
                        configProvider.getAppConfig().daysUntilExpiration()
                    ) &&
                    isDefaultCertificate
                )
                    StringResource.StringIdResource(R.string.GP_OverviewDGCExpiration)
                else
                    null,
            )
        }
    }
}
