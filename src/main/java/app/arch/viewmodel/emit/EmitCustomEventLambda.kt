/*
 * Sets a given event on a LiveData event stream, then logs through the view model the stream's
 * observer state, whether the scope is active, and the current thread.
 */
package app.arch.viewmodel.emit

import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.ActionMarker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class EmitCustomEventLambda(
    private val liveData: MutableLiveData<ActionMarker>,
    private val viewModel: ArchBaseViewModel<*>,
    private val event: ActionMarker,
    private val continuation: Continuation<Unit>
) : Function2<CoroutineScope, Continuation<Unit>, Unit> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>) {
        // Assigning value calls setValue, which LiveData allows only on the main thread.
        liveData.value = event
        viewModel.log(
            """
                    Stream info:
                    Has active observers: ${liveData.hasActiveObservers()}
                    Has observers: ${liveData.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread()}
                """
        )
    }
}
