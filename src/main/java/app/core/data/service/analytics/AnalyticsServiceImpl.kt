package app.core.data.service.analytics

import app.analytics.data.FirebaseData
import app.debug.helper.AppHelper
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs each event to Firebase Analytics and shows it in the debug helper's analytics log.
 */
class AnalyticsServiceImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appHelper: AppHelper
) : AnalyticsService {

    override fun logEvent(data: FirebaseData) {
        firebaseAnalytics.logEvent(data.name, data.bundle)
        appHelper.logAnalytics(data.toString())
    }
}
