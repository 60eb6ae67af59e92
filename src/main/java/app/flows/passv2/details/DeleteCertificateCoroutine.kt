/*
 * Deletes a stored certificate by its database id. It then tracks a certificate event whose type
 * is derived from the certificate, and posts a one-time ResultState so observers can react once
 * the deletion is done.
 */
package app.flows.passv2.details

import app.ui.base.LoadingState.ResultState
import app.certificate.util.CertificateUtils
import app.cert.ui.tracking.events.CertificateEvent
import app.flows.passv2.overview.postOneTimeEvent
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel

internal suspend fun PassDetailsViewModel.deleteCertificateCoroutine(
    certificate: DbCertificateData
) {
    certificateStorage.deleteByDbId(certificate.dbId)
    eventTracker.track(CertificateEvent(CertificateUtils.getTypeForEventTracker(certificate.certificate)))
    postOneTimeEvent(ResultState())
}
