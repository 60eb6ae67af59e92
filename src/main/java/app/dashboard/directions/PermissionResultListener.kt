/*
 * Handles a fragment result from the permission dialog and opens QR import only when the bundle's
 * flag is true.
 */
package app.dashboard.directions

import android.os.Bundle
import sk.it.app.flows.dashboard.DashboardFragment

internal class PermissionResultListener(private val fragment: DashboardFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key reads as false, so no navigation happens.
        when (bundle.getBoolean(DIALOG_RESULT_KEY)) {
            true -> fragment.navigateToQrImport()
            else -> Unit
        }
    }
}

private const val DIALOG_RESULT_KEY = "PERMISSION_FRAGMENT_RESULT"
