/*
 * Posts a view state to a LiveData stream, then logs the stream's observer status, whether the
 * given scope is active, and the current thread name.
 */
package app.flows.pin.registration

import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.emit.ArchBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class EmitCustomViewStateCoroutine(
    private val state: Any,
    private val stream: MutableLiveData<Any>,
    private val viewModel: ArchBaseViewModel<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The stream is typed Any, so any state object passes; observers receive it later on the
        // main thread, not during this call.
        stream.postValue(state)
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
