/*
 * Callable that cancels the view model's biometricsJob, or returns null when biometricsJob is
 * null.
 */
package app.flows.pin.auth

import sk.it.app.flows.pin.auth.PinLoginViewModel

class CancelLoginJob(val viewModel: PinLoginViewModel) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return this.viewModel.biometricsJob?.cancel()
    }

}
