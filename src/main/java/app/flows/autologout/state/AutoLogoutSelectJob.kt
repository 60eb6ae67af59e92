/*
 * Publishes the auto-logout screen state after the user picks a timeout value. The job finds the
 * LiveData registered for AutoLogoutViewState in the view model's dataFlows map, marks the
 * matching option as selected, and sets a copy of the state whose button flag shows whether the
 * choice differs from the stored preference. When no stream is registered, or the stream holds no
 * value yet, nothing is emitted and the case is only logged.
 */
package app.flows.autologout.state

import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.settings.autologout.AutoLogoutViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.EmptyCoroutineContext

class AutoLogoutSelectJob(
    private val viewModel: AutoLogoutViewModel,
    private val selectedSeconds: Long
) {
    /**
     * Called as job(); it reads the stream's current value, so the initial state must already be
     * set on the LiveData before this runs.
     */
    suspend operator fun invoke() {

        // Find the stream registered for AutoLogoutViewState (by assignable type or exact class)
        @Suppress("UNCHECKED_CAST")
        val stream = viewModel.dataFlows.toList()
            .firstOrNull { item ->
                val type = item.first.java
                // A key for any supertype of AutoLogoutViewState, such as Any, also passes the
                // first test, so the first such entry in map iteration order wins; as? then yields
                // null if that entry is not a MutableLiveData.
                type.isAssignableFrom(AutoLogoutViewState::class.java) || item.first == AutoLogoutViewState::class
            }?.second as? MutableLiveData<AutoLogoutViewState>

        if (stream == null) {
            viewModel.log("ViewStateStream for type " + AutoLogoutViewState::class.java + " not found\nRegistered: " + viewModel.dataFlows.keys.mapNotNull { it.qualifiedName }.joinToString("\n"))
        } else {
            viewModel.log("ViewStateStream found for type " + AutoLogoutViewState::class.java.simpleName)
        }
        if (stream == null) {
            viewModel.log("Skipping emitted state, stream type not found:\nregistered:" + viewModel.dataFlows + "\n" + AutoLogoutViewState::class.java + "}")
            return
        }
        val previousState = stream.value

        if (previousState != null) {
            // Items are changed in place: with options 60, 300 and 900 and selectedSeconds 300,
            // only the 300 item ends up selected. The new state shares these same item objects.
            previousState.seconds.forEach {
                it.selected = it.value == selectedSeconds
            }
            // The button is enabled only when the selection differs from the stored setting
            val enabledButton =
                viewModel.preferences.autoLogoutCustomSecondsValue != selectedSeconds
            val newState =
                previousState.copy(seconds = previousState.seconds, enableButton = enabledButton)

            viewModel.log("Previous state: ${previousState} \nNew state:${newState}")

            // An empty context keeps the caller's dispatcher, and LiveData's value setter throws
            // off the main thread, so the caller must already be on it.
            withContext(EmptyCoroutineContext) {
                stream.value = newState
                viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${this.isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
            }

        } else
            viewModel.log("Stream have no previous value for type " + AutoLogoutViewState::class.java.simpleName)
    }
}
