/*
 * Sets a prepared ImportCertificatesViewState on its LiveData and logs observer and thread details
 * through the view model. invoke is an extension on CoroutineScope, so it needs a scope as
 * receiver, as ItemSelectionEmitter provides inside coroutineScope, and isActive reads that scope.
 */
package app.flows.serverimport

import androidx.lifecycle.MutableLiveData
import app.arch.viewmodel.emit.ArchBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class StateEmitBlock(
    private val newState: ImportCertificatesViewState,
    private val stream: MutableLiveData<ImportCertificatesViewState>,
    private val viewModel: ArchBaseViewModel<*>
) {


    operator fun CoroutineScope.invoke() {
        // Assigning value rather than calling postValue must happen on the main thread, or
        // LiveData throws.
        stream.value = newState
        viewModel.log(
            "\n                    Stream info:\n                    Has active observers: ${stream.hasActiveObservers()}" +
                    "\n                    Has observers: ${stream.hasObservers()}" +
                    "\n                    Thread info:\n                    Is active: $isActive" +
                    "\n                    Thread name: ${Thread.currentThread().name}\n                "
        )
    }
}
