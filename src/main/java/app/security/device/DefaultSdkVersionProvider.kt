/*
 * Reports the running device's API level from Build.VERSION.SDK_INT.
 */
package app.security.device

import android.os.Build

class DefaultSdkVersionProvider : SdkVersionProvider {
    override fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
