/*
 * Decides whether the dashboard may open the QR import screen. If camera permission is already
 * granted, it navigates at once. Otherwise it starts an asynchronous permission request whose
 * outcome goes to the host's resume action or result handler.
 */
package app.dashboard.directions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.di.activity.DashboardResultHandler
import app.di.activity.DashboardResumeAction
import kotlinx.coroutines.launch
import core.permissions.requestPermissions
import sk.it.app.flows.dashboard.DashboardFragment
import app.ui.binding.DashboardBinding

internal class CameraPermissionAction(private val host: DashboardFragment) : (DashboardBinding) -> Unit {

    override fun invoke(binding: DashboardBinding) {
        val hasPermission = when (ContextCompat.checkSelfPermission(host.requireContext(), Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> true
            else -> {
                // No request is made when the host has no base activity, so navigation then does
                // not happen.
                host.baseActivity?.let { activity ->
                    host.coroutineScope.launch {
                        requestPermissions(
                            activity,
                            permissions = arrayOf(Manifest.permission.CAMERA),
                            onGranted = DashboardResumeAction(host),
                            onDenied = DashboardResultHandler(host)
                        )
                    }
                }
                // False stops the navigation below from running now; a later grant reaches the
                // host through the callbacks instead.
                false
            }
        }

        if (hasPermission) {
            host.navigateToQrImport()
        }
    }
}
