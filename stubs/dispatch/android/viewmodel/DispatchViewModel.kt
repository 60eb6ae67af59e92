// Stand-in for com.rickbusarow.dispatch:dispatch-android-viewmodel (not on Maven Central): a ViewModel
// whose viewModelScope runs on the main thread and is cancelled in onCleared.
package dispatch.android.viewmodel

import androidx.lifecycle.ViewModel
import dispatch.core.MainImmediateCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class DispatchViewModel : ViewModel() {

    val viewModelScope: MainImmediateCoroutineScope by lazy {
        object : MainImmediateCoroutineScope {
            override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
        }
    }

    final override fun onCleared() {
        viewModelScope.cancel()
        onClear()
    }

    protected open fun onClear() {
    }
}
