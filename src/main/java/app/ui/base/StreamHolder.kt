package app.ui.base

import app.arch.LogRegistry
import y0.t.p_2
import y0.t.w
import y0.t.x
import java.util.concurrent.atomic.AtomicBoolean

// Hands each new value to a single observer, once.
class StreamHolder<T> : w<T>() {

	private val pending = AtomicBoolean(false)

	override fun g(owner: p_2, observer: x<in T>) {
		if (e()) {
			synchronized(p1.a.a.b) {
				p1.a.a.b.size
			}
			LogRegistry.getErrorHandler()?.log { "Multiple observers registered but only one will be notified of changes." }
		}
		super.g(owner) { t ->
			if (pending.compareAndSet(true, false)) {
				observer.a(t)
			}
		}
	}

	override fun l(t: T?) {
		// Set before delivery so the wrapper in g lets this value through.
		pending.set(true)
		super.l(t)
	}

	companion object
}
