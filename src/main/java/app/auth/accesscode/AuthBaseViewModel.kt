/*
 * Base for view models in the access-code import flow. It holds the import API, certificate
 * storage, parser, error handler and event tracker that loadImportedCertificates uses. Its state
 * is Unit with logging off, so results go out as one-time events.
 */
package app.auth.accesscode

import app.core.common.service.events.EventTracker
import app.cert.model.ImportCertApi
import app.cert.storage.CertificateStorage
import app.certificate.parser.CertificateSource
import app.di.BaseViewModel
import app.core.common.service.error.ErrorHandler

abstract class AuthBaseViewModel(
    val importCertApi: ImportCertApi,
    val certificateStorage: CertificateStorage,
    val certificateParser: CertificateSource,
    val errorHandler: ErrorHandler,
    val eventTracker: EventTracker
) : BaseViewModel<Unit>(Unit, isLoggingEnabled = false)
