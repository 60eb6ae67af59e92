/*
 * Starts the intent from the activity; if nothing handles it, ActivityNotFoundException reaches
 * the caller.
 */
package app.base.util

import android.app.Activity
import android.content.Intent

fun launchIntent(intent: Intent, activity: Activity) {
    activity.startActivity(intent)
}
