/*
 * Contract for a debug helper that sets up tooling and records FCM tokens and analytics events.
 */
package app.debug.helper

import android.app.Application
import android.content.pm.PackageManager

interface AppHelper {
    @Throws(PackageManager.NameNotFoundException::class)
    fun initialize(application: Application)
    fun sendFcmToken(token: String)
    fun logAnalytics(log: String)
}
