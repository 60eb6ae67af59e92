package sk.it.app.flows.auth

import androidx.hilt.lifecycle.ViewModelInject
import app.auth.accesscode.AuthBaseViewModel
import app.cert.storage.CertificateStorage
import sk.it.arch.core.analytics.EventTracker
import sk.it.arch.core.error.ErrorHandler
import app.certificate.parser.CertificateSource
import app.cert.model.ImportCertApi

/**
 * Adds no behaviour, so Hilt can inject a separate view model for this screen with the base
 * dependencies.
 */
class AuthIdViewModel @ViewModelInject constructor(
    importCertApi: ImportCertApi,
    certificateStorage: CertificateStorage,
    certificateParser: CertificateSource,
    errorHandler: ErrorHandler,
    eventTracker: EventTracker
) : AuthBaseViewModel(importCertApi, certificateStorage, certificateParser, errorHandler, eventTracker)
