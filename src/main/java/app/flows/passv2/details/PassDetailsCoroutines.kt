/*
 * Wraps each details-screen action in an object. Its constructor holds what the action needs, and
 * run forwards to the matching view-model method.
 */
package app.flows.passv2.details

import kotlin.coroutines.Continuation
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel

/**
 * One step of the details screen, run on its view model's scope (ExtensionsKt.launch).
 */
abstract class PassDetailsCoroutine {
    /**
     * Takes no arguments; each subclass reads its inputs from its own constructor properties.
     */
    abstract suspend fun run()
}

class SetPreselectedCoroutine(
    val viewModel: PassDetailsViewModel,
    val certificate: DbCertificateData,
    completion: Continuation<*>?
) : PassDetailsCoroutine() {
    override suspend fun run() = viewModel.setOrUnsetAsPreselected(certificate)
}

/**
 * Unlike the other two steps, this one carries no certificate, so run depends on the view model
 * alone.
 */
class DeleteCertificateClickedCoroutine(val viewModel: PassDetailsViewModel, completion: Continuation<*>?) : PassDetailsCoroutine() {
    override suspend fun run() = viewModel.deleteCertificateClickedCoroutine()
}

class DeleteCertificateCoroutine(
    val viewModel: PassDetailsViewModel,
    val certificate: DbCertificateData,
    completion: Continuation<*>?
) : PassDetailsCoroutine() {
    override suspend fun run() = viewModel.deleteCertificateCoroutine(certificate)
}
