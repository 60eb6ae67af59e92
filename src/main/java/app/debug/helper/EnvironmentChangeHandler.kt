package app.debug.helper

import android.app.Application
import android.widget.Toast
import app.logging.LogRegistry

class EnvironmentChangeHandler(
    val helper: BaseAppHelper,
    val application: Application
) : (GenericItem<*>?) -> Unit {
    /**
     * A non-null item stores item.a() as serverUrl, which applies after a restart.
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
            if (timber.log.Timber.treeCount > 0) {
                val message = "Environment $item not found"
            }
            // A null selection stores nothing. It is reported only if an error handler is
            // registered.
            LogRegistry.errorHandler?.handle(EnvironmentNotFoundMessage(item))
        }
    }
}
