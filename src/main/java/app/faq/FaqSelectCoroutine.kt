/*
 * Toggles one FAQ entry open or shut and republishes the FAQ screen state. It finds the LiveData
 * the view model registered for FaqViewState, reads its current value, flips the chosen item while
 * collapsing the rest, then passes a new state to EmitStateCoroutine, which writes it to the
 * stream and logs observer and thread details.
 */
package app.faq

import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.coroutines.runInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import sk.it.app.flows.faq.FaqViewModel

class FaqSelectCoroutine(private val model: FaqViewModel, private val selectedIndex: Int) {

    suspend operator fun invoke() {
        // Takes the first registered key that is FaqViewState or one of its supertypes.
        val entry = model.dataFlows.toList().firstOrNull { it.first.java.isAssignableFrom(FaqViewState::class.java) || it.first == FaqViewState::class }
        val stream = entry?.second as? MutableLiveData<Any?>

        // Without a matching stream, the registered type names are logged and nothing changes.
        if (stream == null) {
            val registered = model.dataFlows.mapNotNull { it.key.simpleName }.joinToString("\n")
            model.log("ViewStateStream for type ${FaqViewState::class.java} not found\nRegistered: $registered")
            model.log("Skipping emitted state, stream type not found:\nregistered:${model.dataFlows}\n${FaqViewState::class.java}}")
            return
        }
        model.log("ViewStateStream found for type ${FaqViewState::class.java.simpleName}")
        val previous = stream.value

        if (previous != null) {
            val previousFaqViewState = previous as FaqViewState
            // This is the previous state's own list, so isExpanded changes land on the same item
            // objects. Example: if item 1 is expanded and clicked, it becomes collapsed and every
            // other item is false.
            val updatedFaqData = previousFaqViewState.faqData
            // Toggle the selected item, collapse all others
            updatedFaqData.forEach { item ->
                item.isExpanded = updatedFaqData[selectedIndex] == item && !item.isExpanded
            }
            val updated = FaqViewState(faqData = updatedFaqData, collapseView = selectedIndex)
            model.log("Previous state: $previous \nNew state:$updated")
            runInScope {
                EmitStateCoroutine(updated, stream, model).invoke(this)
            }
        } else {
            model.log("Stream have no previous value for type ${FaqViewState::class.java.simpleName}")
        }
    }

    class EmitStateCoroutine(private val value: FaqViewState, private val stream: MutableLiveData<Any?>, private val model: ArchBaseViewModel<*>) {

        suspend operator fun invoke(scope: CoroutineScope) {
            // LiveData requires value to be set on the main thread.
            stream.value = value
            model.log(
                """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """
            )
        }
    }
}
