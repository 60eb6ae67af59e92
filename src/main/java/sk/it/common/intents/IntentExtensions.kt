package sk.it.common.intents

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Starts the intent; without an app that handles it nothing happens.
 */
fun Intent.startActivitySafe(context: Context?) {
    try {
        context?.startActivity(this)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Lets the user pick the app that handles the intent, under the given chooser title.
 */
fun Intent.startChooser(activity: Activity?, title: CharSequence?) {
    activity?.startActivity(Intent.createChooser(this, title))
}
