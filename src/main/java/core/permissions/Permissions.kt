package core.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The outcome of a denied permission request; permanentlyDenied when the system will not ask the
 * user again, so only the app settings can grant it.
 */
class PermissionDenial(val permanentlyDenied: Boolean)

/**
 * Asks the user for the permissions and waits for the answer: onGranted when all are granted,
 * otherwise onDenied.
 */
suspend fun requestPermissions(
    activity: ComponentActivity,
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDenied: (PermissionDenial) -> Unit
) {
    val results = suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "core.permissions.${UUID.randomUUID()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (continuation.isActive) continuation.resume(result)
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(permissions)
    }
    if (permissions.all { results[it] == true }) {
        onGranted()
    } else {
        val permanentlyDenied = permissions.any { permission ->
            results[permission] != true && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
        onDenied(PermissionDenial(permanentlyDenied))
    }
}
