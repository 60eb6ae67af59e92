package app.arch.navigation

import android.app.Activity
import android.content.Intent

object ActivityLauncher {
    /**
     * Starts the intent from the activity.
     */
    fun launch(intent: Intent, activity: Activity) {
        activity.startActivity(intent)
    }
}
