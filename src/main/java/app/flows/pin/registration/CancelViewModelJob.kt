/*
 * Cancels the view model's current job when invoked, returning null if no job is set.
 */
package app.flows.pin.registration

import sk.it.app.flows.pin.registration.PinRegistrationViewModel

class CancelViewModelJob(private val viewModel: PinRegistrationViewModel): () -> Unit? {

    override fun invoke(): Unit? {
        return viewModel.job?.cancel()
    }
}
