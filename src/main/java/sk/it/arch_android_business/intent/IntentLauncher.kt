package sk.it.arch_android_business.intent

import android.app.Activity
import android.content.Intent

object IntentLauncher {
    /**
     * Starts the intent from the activity; an ActivityNotFoundException reaches the caller.
     */
    fun launch(intent: Intent, activity: Activity?) {
        activity?.startActivity(intent)
    }
}
