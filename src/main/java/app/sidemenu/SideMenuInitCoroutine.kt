/*
 * Replaces the side-menu state with one built from the view model's current items. It first finds
 * the live-data stream registered for SideMenuViewState among the view model's data flows and logs
 * whether it was found. It emits only when that stream exists and already holds a value, and
 * StreamLogCoroutine then sets the value and logs observer and thread details.
 */
package app.sidemenu

import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.emit.ArchBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class SideMenuInitCoroutine(private val viewModel: BaseSideMenuViewModel) {

    suspend operator fun invoke() {

        // A key matches when it equals SideMenuViewState or is a supertype of it, so a stream
        // registered under a parent type is accepted too. The first match in iteration order wins.
        val stream = viewModel.dataFlows.toList().find { (kClass, _) ->
            val toTypeClass = SideMenuViewState::class.java
            val toKClass = SideMenuViewState::class

            val isJavaClassParentOrSame =
                kClass.java.isAssignableFrom(toTypeClass)

            val isKClassSame =
                kClass == toKClass

            return@find isJavaClassParentOrSame || isKClassSame
        }?.let { (_, rawStream) ->
            return@let rawStream as? MutableLiveData<SideMenuViewState>
        }.also { info ->
            val message = when (info) {
                // The failure message lists the qualified names of all registered types.
                null -> {
                    "ViewStateStream for type ${SideMenuViewState::class.java} not found" +
                            "\nRegistered: ${viewModel.dataFlows.run { entries.mapNotNull { (key, _) -> key.qualifiedName } }.joinToString("\n")}"
                }
                else -> "ViewStateStream found for type ${SideMenuViewState::class.java.simpleName}"
            }
            viewModel.log(message)
        }

        if (stream != null) {
            val currentState = stream.value
            // A stream whose value is still null is skipped, so nothing is emitted until it has an
            // initial value.
            if (currentState != null) {
                // The whole item list is replaced, with nothing merged from the current state.
                val newState = SideMenuViewState(
                    sideMenuItemsList = viewModel.items
                )
                viewModel.log("Previous state: $currentState \nNew state:$newState")

                // Unconfined runs the block on the calling thread. The value setter of LiveData
                // must be called on the main thread, so this relies on the caller being on it.
                withContext(Dispatchers.Unconfined) {
                    StreamLogCoroutine(
                        state = newState,
                        stream = stream,
                        viewModel = viewModel
                    ).invoke(this)
                }
            } else {
                viewModel.log("Stream have no previous value for type ${SideMenuViewState::class.java.simpleName}")
            }
        } else {
            viewModel.log(
                "Skipping emitted state, stream type not found:\n" + "registered:${viewModel.dataFlows}\n" + "${SideMenuViewState::class.java}}"
            )
        }
    }

    /**
     * Sets the stream's value first and then logs. The scope is used only to report isActive.
     */
    class StreamLogCoroutine(
        private val state: SideMenuViewState,
        private val stream: MutableLiveData<SideMenuViewState>,
        private val viewModel: ArchBaseViewModel<SideMenuViewState>,
    ) {

        internal operator fun invoke(scope: CoroutineScope) {
            stream.value = state

            viewModel.log(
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
