package sk.it.app.flows.common.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/**
 * Observes the stream with the fragment's lifecycle. A sticky stream hands over its current value
 * again on every start; a non-sticky one drops repeated equal values.
 */
fun <T> observeWithFragment(
    stream: LiveData<T>?,
    owner: LifecycleOwner,
    block: (T) -> Unit,
    journal: (String) -> Unit = {},
    isSticky: Boolean = true
) {
    if (stream == null) {
        journal("No stream to observe in ${owner::class.java.simpleName}")
        return
    }
    val source = if (isSticky) stream else stream.distinctUntilChanged()
    source.observe(owner) { value ->
        journal("Rendering $value in ${owner::class.java.simpleName}")
        block(value)
    }
}

fun <T> observeEventsWithFragment(
    stream: LiveData<T>?,
    owner: LifecycleOwner,
    block: (T) -> Unit,
    journal: (String) -> Unit = {},
    isSticky: Boolean = false
) = observeWithFragment(stream, owner, block, journal, isSticky)

/**
 * Runs the block at once when the fragment is resumed, otherwise on its next resume.
 */
fun runOnResumed(fragment: Fragment, block: () -> Unit) {
    val lifecycle = fragment.lifecycle
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        block()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                source.lifecycle.removeObserver(this)
                block()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
