/*
 * Gives the server-import debug fragment's dependencies the names the debug code reads; each
 * property and function passes straight through to a fragment field or to a storage, handler or
 * fragment method. The two coroutine factories wrap a fragment call in a suspend block that runs
 * only when a coroutine builder executes it.
 */
package app.debug.serverimport

import app.cert.model.ImportCertApi
import app.cert.storage.CertificateStorage
import app.certificate.parser.CertificateSource
import app.core.common.service.error.ErrorHandler
import app.error.BiometricErrorInfo
import kotlinx.coroutines.CoroutineScope
import sk.it.app.debug.server_import.ServerImportDebugFragment
import sk.it.cert_core.features.cert_parser.data.Certificate

val ServerImportDebugFragment.storage: CertificateStorage
    get() = debugSettings

val ServerImportDebugFragment.importApi: ImportCertApi
    get() = importCertApi

/**
 * The same importCertApi object as importApi, under a second name.
 */
val ServerImportDebugFragment.certificateRepository: ImportCertApi
    get() = importCertApi

val ServerImportDebugFragment.certificateParser: CertificateSource
    get() = certificateStore

val ServerImportDebugFragment.errorHandler: ErrorHandler
    get() = serverClient

suspend fun CertificateStorage.getAllCertificates() = loadCertificates()

suspend fun CertificateStorage.saveCertificate(certificate: Certificate, emitResults: Boolean, resume: Boolean) =
    saveCertificate(certificate, emitResults, resume)

/**
 * Returns whatever handle gives, which may be null.
 */
fun ErrorHandler.toDialogModel(throwable: Throwable): BiometricErrorInfo? = handle(throwable)

fun ImportCertificatesCoroutine(fragment: ServerImportDebugFragment): suspend CoroutineScope.() -> Unit =
    { fragment.importCertificates() }

fun DownloadPdfCoroutine(fragment: ServerImportDebugFragment): suspend CoroutineScope.() -> Unit =
    { ServerImportRenderCoroutine(ServerImportDebugFragment.PdfClickListener(fragment)) }
