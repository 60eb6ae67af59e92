/*
 * Closes the delete confirmation dialog by writing a copy of the current pass details view state
 * with showConfirmDialog set to false. The stream is looked up in dataFlows by a key class that is
 * PassDetailsViewState or one of its supertypes, and a missing stream ends the call after logging.
 * Besides the flag value, the steps match the dialog-opening counterpart: read the current value,
 * copy it, and set it on the main dispatcher.
 */
package app.flows.passv2.details

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel

internal suspend fun PassDetailsViewModel.dialogClosedCoroutine() {

    // Find the stream registered for the view state type (or one of its supertypes)
    val dataStream: MutableLiveData<Any>? = dataFlows.toList()
            .firstOrNull { it.first.java.isAssignableFrom(PassDetailsViewState::class.java) || it.first == PassDetailsViewState::class }
            ?.second as? MutableLiveData<Any>

    // This first check only records whether the lookup succeeded. The return for a missing stream
    // follows separately.
    if (dataStream == null) {
        log(
                "ViewStateStream for type ${PassDetailsViewState::class.java.simpleName} not found" + "\n" +
                        "Registered: ${dataFlows.mapNotNull { it.key.simpleName }.joinToString("\n")}"
        )
    } else {
        log("ViewStateStream found for type ${PassDetailsViewState::class.java.simpleName}")
    }

    if (dataStream == null) {
        log("Skipping emitted state, stream type not found:\nregistered:${dataFlows}\n${PassDetailsViewState::class.java}}")
        return
    }

    val previousState = dataStream.value

    if (previousState != null) {
        // Every field except the dialog flag carries over from the previous state. The cast fails
        // with an exception if the stored value is not a PassDetailsViewState.
        val newState = (previousState as PassDetailsViewState).copy(showConfirmDialog = false)
        log("Previous state: $previousState \nNew state:$newState")
        // Setting the LiveData value requires the main thread, so this block switches there before
        // writing and logging the observer and thread details.
        withContext(Dispatchers.Main) {
            dataStream.value = newState
            log(
                    "\n                    Stream info:" +
                    "\n                    Has active observers: ${dataStream.hasActiveObservers()}" +
                    "\n                    Has observers: ${dataStream.hasObservers()}" +
                    "\n                    Thread info:" +
                    "\n                    Is active: ${isActive}" +
                    "\n                    Thread name: ${Thread.currentThread().name}" +
                    "\n                "
            )
        }
    } else {
        // If no state has been emitted yet, closing the dialog has no effect.
        log("Stream have no previous value for type ${PassDetailsViewState::class.java.simpleName}")
    }

}
