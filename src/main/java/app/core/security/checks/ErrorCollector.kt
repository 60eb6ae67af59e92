/*
 * Detects device conditions from build properties, known su file paths, the device policy service
 * and a global setting. Each check is a plain query that can also be called on its own;
 * collectErrors turns the positive ones into AppError values.
 */
package app.core.security.checks

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.provider.Settings
import java.io.File
import sk.it.cert_core.entities.AppError

/**
 * Runs the device checks and returns one error per failed check, in a fixed order.
 */
class ErrorCollector {

    /**
     * A device that passes every check gives an empty list. An emulator with ADB on gives
     * RunningOnEmulator, then UsbDebuggingEnabled.
     */
    fun collectErrors(context: Context): List<AppError> = listOfNotNull(
        if (isRooted()) AppError.Rooted() else null,
        if (Debug.isDebuggerConnected()) AppError.DebuggerConnected() else null,
        if (isNotEncrypted(context)) AppError.DeviceNotEncrypted() else null,
        if (isEmulator()) AppError.RunningOnEmulator() else null,
        if (isUsbDebuggingEnabled(context)) AppError.UsbDebuggingEnabled() else null,
    )

    /**
     * A null TAGS counts as not test-keyed; one existing su path is enough.
     */
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }

    fun isNotEncrypted(context: Context): Boolean {
        // Without a device policy service, the check reports the device as encrypted, so there is
        // no error.
        val policyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
            ?: return false
        // Only the inactive status counts; active, unsupported or any other status gives false.
        return policyManager.storageEncryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE
    }

    /**
     * Any one marker is enough, except brand and device, which must both start with generic.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))

    /**
     * A device without the setting reads as 0, meaning off.
     */
    fun isUsbDebuggingEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    companion object {
        private val SU_PATHS = listOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
        )
    }
}
