package app.cert.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Wraps the provided [message] into lambda expression.
 * When invoked, it proceeds with logging of the message into Crashlytics.
 */
class LogMessageAction(private val message: String) : () -> Unit {
    /**
     * Resolves the Crashlytics instance at invoke time, not at construction.
     */
    override fun invoke() = FirebaseCrashlytics.getInstance().log(message)
}
