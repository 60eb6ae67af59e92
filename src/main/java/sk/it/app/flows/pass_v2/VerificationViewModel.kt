package sk.it.app.flows.pass_v2

import androidx.hilt.lifecycle.ViewModelInject
import app.cert.storage.CertificateStorage
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.cert.network.VerifyApi

class VerificationViewModel @ViewModelInject constructor(
    val verifyApi: VerifyApi,
    val certificateStorage: CertificateStorage
) : ArchBaseViewModel<Unit>(Unit, false) {

    init {
        // Registered at construction, so the fragment can observe this error stream as soon as its
        // views are set up.
        registerControlledStream<VerificationErrorState>()
    }
}
