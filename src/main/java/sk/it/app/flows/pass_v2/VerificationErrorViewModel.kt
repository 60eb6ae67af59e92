/*
 * Holds a CertificateStorage for the error screen, starts with Unit state and registers
 * VerificationErrorState as an event type when it is created.
 */
package sk.it.app.flows.pass_v2

import app.cert.storage.CertificateStorage
import app.arch.viewmodel.emit.ArchBaseViewModel

class VerificationErrorViewModel constructor(
    val  certificateStorage: CertificateStorage,
): ArchBaseViewModel<Unit>(Unit, false) {
    init {
        registerEvent<VerificationErrorState>()
    }
}
