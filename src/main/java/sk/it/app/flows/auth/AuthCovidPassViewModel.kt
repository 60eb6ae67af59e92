/*
 * Covid pass view model with no logic of its own: it hands the import API, certificate storage,
 * parser, error handler and event tracker straight to AuthBaseViewModel.
 */
package sk.it.app.flows.auth

import app.cert.storage.CertificateStorage
import app.core.common.service.error.ErrorHandler
import app.core.common.service.events.EventTracker
import app.certificate.parser.CertificateSource
import app.cert.model.ImportCertApi

class AuthCovidPassViewModel(
    importCertApi: ImportCertApi,
    certificateStorage: CertificateStorage,
    certificateParser: CertificateSource,
    errorHandler: ErrorHandler,
    eventTracker: EventTracker
) : AuthBaseViewModel(
    importCertApi,
    certificateStorage,
    certificateParser,
    errorHandler,
    eventTracker
)
