package app.logging

import android.util.Log
import timber.log.Timber

/**
 * A Timber tree that passes every log call on to the handler by priority.
 */
class TreeForwarder(private val handler: ErrorHandler) : Timber.Tree() {

	override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
		when (priority) {
			Log.VERBOSE -> handler.verbose { message }
			Log.ASSERT -> handler.wtf { t ?: Throwable(message) }
			Log.ERROR -> handler.error { t ?: Throwable(message) }
			else -> handler.debug { message }
		}
	}
}
