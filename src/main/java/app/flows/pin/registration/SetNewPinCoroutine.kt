/*
 * Moves PIN creation to its second step. It finds the view-state stream registered for
 * BasePinCreationViewState and re-emits that stream's current state with the second-step subtitle.
 * It then finds the event stream for PinRegistrationEvent and posts that event. Each lookup scans
 * the view model's dataFlows or eventFlows map. A missing stream or a missing current value is
 * only logged, and the event step still runs after the state step either way.
 */
package app.flows.pin.registration

import androidx.lifecycle.MutableLiveData
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinCreationEvent
import app.ui.base.ActionMarker
import kotlinx.coroutines.coroutineScope
import sk.it.app.flows.pin.registration.PinRegistrationViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource

class SetNewPinCoroutine(private val viewModel: PinRegistrationViewModel) {

    suspend operator fun invoke() {
        // A key matches when it is the target class or a supertype of it, so a key for a parent
        // type of BasePinCreationViewState also matches; the first match in map order wins.
        viewModel.dataFlows.toList()
            .firstOrNull { data -> data.first.java.isAssignableFrom(BasePinCreationViewState::class.java) || data.first == BasePinCreationViewState::class }
            ?.second
            ?.let {
                // A stream that is not a MutableLiveData becomes null here and falls through to
                // the not-found logs.
                return@let it as? MutableLiveData<Any>
            }
            ?.let { stream ->
                viewModel.log("ViewStateStream found for type ${BasePinCreationViewState::class.java.simpleName}")
                // With no current value there is nothing to copy, so nothing is emitted.
                stream.value?.let { previousState ->
                    val state = (previousState as BasePinCreationViewState).copy(titleText = StringResource.ResId(R.string.PinCreationSecondStepSubtitle))
                    viewModel.log("Previous state: $previousState \nNew state:$state")
                    // coroutineScope suspends until the emission and its log finish, so the state
                    // is posted before the event lookup starts.
                    coroutineScope {
                        EmitCustomViewStateCoroutine(state, stream, viewModel).invoke(this)
                    }
                } ?: viewModel.log("Stream have no previous value for type ${BasePinCreationViewState::class.java.simpleName}")
            } ?: viewModel.log(
            "ViewStateStream for type " +
                "${BasePinCreationViewState::class.java.simpleName} " +
                "not found\nRegistered: ${viewModel.dataFlows.keys.mapNotNull { it.simpleName }.joinToString(separator = "\n")}"
        ).also {
            viewModel.log("Skipping emitted state, stream type not found:\nregistered:${viewModel.dataFlows}\n${BasePinCreationViewState::class.java}}")
        }

        // This lookup uses the same supertype matching, but it runs over eventFlows.
        viewModel.eventFlows.toList()
            .firstOrNull { data -> data.first.java.isAssignableFrom(PinCreationEvent.PinRegistrationEvent::class.java) || data.first == PinCreationEvent.PinRegistrationEvent::class }
            ?.second
            ?.let {
                return@let it as? MutableLiveData<ActionMarker>
            }
            ?.let { stream ->
                viewModel.log("EventStream found for type ${PinCreationEvent.PinRegistrationEvent::class.java.simpleName}")
                val event = PinCreationEvent.PinRegistrationEvent
                val action = event
                viewModel.log("Posting one time event: $action")
                coroutineScope {
                    EmitCustomEventCoroutine(stream, viewModel, action).invoke(this)
                }
            }
            ?: viewModel.log(
                "EventStream for type " +
                    "${PinCreationEvent.PinRegistrationEvent::class.java.simpleName} " +
                    "not found\nRegistered: ${viewModel.eventFlows.keys.mapNotNull { it.simpleName }.joinToString(separator = "\n")}"
            ).also {
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventFlows}\nemitting:${PinCreationEvent.PinRegistrationEvent::class}")
            }
    }
}
