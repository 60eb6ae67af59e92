/*
 * Each setValue arms a pending flag, and the first wrapped observer callback to run disarms it
 * while delivering the value.
 */
package app.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logging.LogRegistry
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

// Hands each new value to a single observer, once.
class StreamHolder<T> : MutableLiveData<T>() {

	private val pending = AtomicBoolean(false)

	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		if (hasActiveObservers()) {
			Timber.treeCount
			LogRegistry.handler?.debug { "Multiple observers registered but only one will be notified of changes." }
		}
		super.observe(owner) { t ->
			if (pending.compareAndSet(true, false)) {
				observer.onChanged(t)
			}
		}
	}

	override fun setValue(t: T?) {
		// The flag is set before super.setValue so that it is already armed when dispatch runs
		// inside that call.
		pending.set(true)
		super.setValue(t)
	}

	companion object
}
