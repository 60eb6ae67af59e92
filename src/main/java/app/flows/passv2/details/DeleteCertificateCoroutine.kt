package app.flows.passv2.details

import app.arch.base.events.ResultState
import app.cert.getEventTrackerType
import app.cert.tracking.CertificateEvent
import app.flows.passv2.overview.postOneTimeEvent
import app.flows.passv2.overview.track
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel

/**
 * Deletes by dbId before tracking and posting, so a failing delete posts no result.
 */
internal suspend fun PassDetailsViewModel.deleteCertificateCoroutine(
    certificate: DbCertificateData
) {
    certificateStorage.deleteCertificate(certificate.dbId)
    eventTracker.track(CertificateEvent(certificate.certificate.getEventTrackerType()))
    postOneTimeEvent(ResultState())
}
