package app.core.data.service.analytics

import app.analytics.data.FirebaseData
import app.config.remote.AppConfigHolder

/**
 * Passes events to the analytics service: FirebaseData as it is, any other event under its class
 * name.
 */
class AnalyticsTracker(
    private val analyticsService: AnalyticsService,
    private val configProvider: AppConfigHolder
) {

    fun track(event: Any) {
        val data = event as? FirebaseData ?: FirebaseData(event::class.java.simpleName, emptyMap())
        analyticsService.logEvent(data)
    }
}
