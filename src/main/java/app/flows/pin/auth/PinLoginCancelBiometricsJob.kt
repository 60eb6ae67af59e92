/*
 * An extension on PinLoginViewModel that stops biometric work by cancelling the interactor's
 * authentication, then the biometrics job and then the unlock job.
 */
package app.flows.pin.auth

import sk.it.app.flows.pin.auth.PinLoginViewModel

suspend fun PinLoginViewModel.cancelBiometrics() {
    // Each step has its own try block, so a failure in one still lets the later cancellations run.
    // Exceptions are printed and not rethrown.
    try {
        biometricInteractor.cancelAuthentication()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    try {
        // The safe call does nothing when no job is stored.
        biometricsJob?.cancel()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    try {
        unlockJob?.cancel()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
