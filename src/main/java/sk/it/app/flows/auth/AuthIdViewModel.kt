/*
 * Adds no behaviour of its own. The ID screen's view model passes the import API, storage, parser,
 * error handler and event tracker to AuthBaseViewModel unchanged.
 */
package sk.it.app.flows.auth

import app.auth.accesscode.AuthBaseViewModel
import app.cert.storage.CertificateStorage
import app.core.common.service.events.EventTracker
import app.core.common.service.error.ErrorHandler
import app.certificate.parser.CertificateSource
import app.cert.model.ImportCertApi

class AuthIdViewModel constructor(
    importCertApi: ImportCertApi,
    certificateStorage: CertificateStorage,
    certificateParser: CertificateSource,
    errorHandler: ErrorHandler,
    eventTracker: EventTracker
) : AuthBaseViewModel(importCertApi, certificateStorage, certificateParser, errorHandler, eventTracker)
