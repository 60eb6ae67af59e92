/*
 * Clears the certificates: it waits for the helper to be ready, clears its database, then shows a
 * long toast.
 */
package app.debug.helper

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCertsCoroutine(val action: ClearCertsAction) {

    suspend fun run() {
        action.helper.waitForReady()
        action.helper.clearDatabase()
        // ClearCertsAction starts this on Dispatchers.IO, so the toast switches to the main thread
        // to be shown.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                action.helper.context,
                "Certifikaty boli zmazane, resetni apku pre zmeny",
                Toast.LENGTH_LONG
            ).show()

        }
    }
}
