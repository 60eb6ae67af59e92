/*
 * A zero-argument callback bound to an AuthFragment; invoking it asks the fragment's view model to
 * start biometric authentication.
 */
package app.flows.pin.auth

import sk.it.app.flows.pin.auth.AuthFragment

class PinAuthCancelLambda(private val fragment: AuthFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.startBiometrics()
    }
}
