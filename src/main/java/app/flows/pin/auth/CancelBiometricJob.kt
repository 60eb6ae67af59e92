/*
 * Callable that cancels the view model's unlockJob, or returns null when unlockJob is null.
 */
package app.flows.pin.auth

import sk.it.app.flows.pin.auth.PinLoginViewModel

class CancelBiometricJob(val viewModel: PinLoginViewModel) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return this.viewModel.unlockJob?.cancel()
    }

}
