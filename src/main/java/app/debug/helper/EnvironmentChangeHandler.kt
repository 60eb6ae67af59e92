/*
 * Handles picks in the Environment list. A picked item's title becomes the stored serverUrl, and a
 * toast asks for a restart. A null pick goes to LogRegistry's error handler if one is set.
 */
package app.debug.helper

import android.app.Application
import android.widget.Toast
import app.logging.LogRegistry

class EnvironmentChangeHandler(
    val helper: BaseAppHelper,
    val application: Application
) : (GenericItem<*>?) -> Unit {
    /**
     * A non-null item stores item.title as serverUrl, which applies after a restart.
     */
    override fun invoke(item: GenericItem<*>?) {
        if (item != null) {
            helper.persistentAppPreferences.serverUrl = item.title.toString()
            Toast.makeText(
                application.applicationContext,
                "Restart application in order to reflect environment change!",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // item is always null in this branch, so the message reads "Environment null not
            // found".
            LogRegistry.errorHandler?.handle(EnvironmentNotFoundMessage(item))
        }
    }
}
