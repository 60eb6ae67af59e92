// Stand-in for com.rickbusarow.dispatch:dispatch-android-lifecycle (not on Maven Central): a main-thread
// coroutine scope bound to a Lifecycle, cancelled when the lifecycle is destroyed.
package dispatch.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.whenStateAtLeast
import dispatch.core.MainImmediateCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A scope built for a destroyed lifecycle is cancelled at once, and any other scope is cancelled
 * on ON_DESTROY. The launchOn methods run their block through whenStateAtLeast, which pauses it
 * while the lifecycle is below the state.
 */
open class DispatchLifecycleScope(
    val lifecycle: Lifecycle,
    context: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
) : MainImmediateCoroutineScope {

    override val coroutineContext: CoroutineContext = context

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        } else {
            launch(Dispatchers.Main.immediate) {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        coroutineContext.cancel()
                    }
                })
            }
        }
    }

    fun launchOnCreate(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        launchAt(Lifecycle.State.CREATED, block)

    fun launchOnStart(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        launchAt(Lifecycle.State.STARTED, block)

    fun launchOnResume(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        launchAt(Lifecycle.State.RESUMED, block)

    private fun launchAt(
        state: Lifecycle.State,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    ): Job = launch {
        lifecycle.whenStateAtLeast(state, block)
    }
}
