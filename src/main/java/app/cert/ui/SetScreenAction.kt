package app.cert.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Wraps the provided [screenName] into lambda expression.
 * When invoked, it stores [screenName] as the "screen" custom key in Crashlytics.
 */
class SetScreenAction(private val screenName: String) : () -> Unit {
    /**
     * Each call overwrites the previous "screen" value, so only the latest screen is kept.
     */
    override fun invoke() = FirebaseCrashlytics.getInstance().setCustomKey("screen", screenName)
}
