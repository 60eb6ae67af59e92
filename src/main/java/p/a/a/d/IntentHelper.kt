package p.a.a.d

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

object IntentHelper {
    /**
     * Starts the activity the intent names; nothing happens without a host activity or when no
     * app handles the intent.
     */
    @JvmStatic
    fun startActivitySafely(intent: Intent, activity: Activity?) {
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
