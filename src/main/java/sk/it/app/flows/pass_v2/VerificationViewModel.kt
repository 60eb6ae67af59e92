/*
 * Holds the verification API and certificate storage and registers the VerificationErrorState
 * event stream that the verification screen observes.
 */
package sk.it.app.flows.pass_v2

import app.cert.storage.CertificateStorage
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.cert.network.VerifyApi

class VerificationViewModel constructor(
    val verifyApi: VerifyApi,
    val certificateStorage: CertificateStorage
) : ArchBaseViewModel<Unit>(Unit, false) {

    init {
        registerEvent<VerificationErrorState>()
    }
}
