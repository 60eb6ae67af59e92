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

    // A failure while generating the QR code is swallowed, so no new state is emitted.
    kotlin.runCatching {
        qrGenerator.generate(certificate.rawCertificate)
    }.onSuccess { qrResult ->
        // The previous state is replaced as a whole
        emitCustomViewState<PassOverviewViewState> {
            PassOverviewViewState(
                qrcode = qrResult,
                certificateName = certificate.certificateId,
                certificateIssuer = certificate.certificateIssuer,
                icon = CertificateUtils.getCertificateIcon(certificate),
                expirationText = if (
                    CertificateUtils.isCertificateValidUntilExpiration(
                        certificate,
                        appConfig.getConfiguration().certificateSettings.expirationLimit()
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
