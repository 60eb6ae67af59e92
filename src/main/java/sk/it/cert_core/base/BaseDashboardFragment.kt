package sk.it.cert_core.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the dashboard: the camera permission flow calls onRequestCamera once the permission is
 * granted, and onPermissionResult when it is denied for good.
 */
abstract class BaseDashboardFragment<T : ViewBinding> : AppBaseFragment<T>() {

    abstract fun onPermissionResult()

    abstract fun onRequestCamera()

    /**
     * Called when the camera permission is granted.
     */
    fun resumeDashboard() = onRequestCamera()

    /**
     * Called when the camera permission is denied for good.
     */
    fun onResultConfirmed() = onPermissionResult()
}
