/*
 * Imports certificates for an access code and reports progress as one-time events. It first posts
 * LoadingEvent(true). On success it posts LoadingEvent(false) and a ResultState with the parsed
 * certificates; on failure it posts LoadingEvent(false) and an ErrorEvent from the error handler.
 * The IDs of all stored certificates go with the request, and each returned item is parsed and
 * flattened, with Certificate.Error entries dropped.
 */
package app.auth.accesscode

import app.cert.model.Identifier
import app.cert.ui.events.CertUiEvents
import app.flows.passv2.overview.postOneTimeEvent
import app.ui.base.LoadingState.ErrorEvent
import app.ui.base.LoadingState.LoadingEvent
import app.ui.base.LoadingState.ResultState
import kotlinx.coroutines.CancellationException
import sk.it.cert_core.features.cert_parser.data.Certificate

suspend fun AuthBaseViewModel.loadImportedCertificates(importRequest: Identifier, accessCode: String) {
    postOneTimeEvent(LoadingEvent(true))

    try {
        val dbCertificates = certificateStorage.getAll()
            .map { savedCertificate -> savedCertificate.certificate.certificateId }

        val result = importCertApi.getNewCertificates(dbCertificates, importRequest, "SK", accessCode)
            .flatMap {
                certificateParser.loadCertificates(it)
                    .certificates
            }
            .filter { certificate -> certificate !is Certificate.Error }

        eventTracker.track(CertUiEvents.IMPORT_SUCCESS)

        postOneTimeEvent(LoadingEvent(false))
        postOneTimeEvent(ResultState(result))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        eventTracker.track(CertUiEvents.IMPORT_ERROR)

        postOneTimeEvent(LoadingEvent(false))
        postOneTimeEvent(ErrorEvent(errorHandler.handle(error)))
    }
}
