/*
 * Sends one event, given as a FirebaseData value, to analytics.
 */
package app.core.data.service.analytics

import app.analytics.data.FirebaseData

interface AnalyticsService {

    fun logEvent(data: FirebaseData)
}
