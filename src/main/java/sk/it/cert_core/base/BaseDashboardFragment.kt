package sk.it.cert_core.base

import androidx.viewbinding.ViewBinding

/**
 * Base of the dashboard: the camera permission flow calls onRequestCamera once the permission is
 * granted, and onPermissionResult when it is denied for good.
 */
abstract class BaseDashboardFragment<T : ViewBinding> : AppBaseFragment<T>() {

    abstract fun onPermissionResult()

    abstract fun onRequestCamera()
}
