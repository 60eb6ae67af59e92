package app.arch.intent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

object IntentUtils {

    /** Starts the intent from the activity; without an activity or a handler nothing happens. */
    fun startIntent(intent: Intent, activity: Activity?): Boolean =
        try {
            activity?.startActivity(intent)
            activity != null
        } catch (e: ActivityNotFoundException) {
            false
        }
}
