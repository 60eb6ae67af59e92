/*
 * Posts a one-time event to a LiveData stream, then logs through the view model whether the stream
 * has any observers or active observers, whether the given scope is still active, and which thread
 * did the post.
 */
package app.flows.pin.registration

import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.ActionMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class EmitCustomEventCoroutine(
    private val stream: MutableLiveData<ActionMarker>,
    private val viewModel: ArchBaseViewModel<*>,
    private val event: ActionMarker
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // postValue hands delivery to the main thread, so observers see the event later; two posts
        // made before that delivery runs leave only the last one.
        stream.postValue(event)
        viewModel.log(
            """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """.replaceIndent()
        )
    }
}
