package app.cert.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Wraps the provided [throwable] into lambda expression.
 * If the [throwable] is not null, it is reported to Crashlytics.
 * If the [throwable] is null, do nothing.
 */
class RecordExceptionAction(private val throwable: Throwable?) : () -> Unit {
    override fun invoke() {
        // The instance is fetched on every invoke, even when throwable is null and nothing is
        // recorded.
        val crashlytics = FirebaseCrashlytics.getInstance()
        if (throwable != null)
            crashlytics.recordException(throwable)
    }
}
