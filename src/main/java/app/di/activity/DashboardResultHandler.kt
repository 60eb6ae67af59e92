package app.di.activity

import core.permissions.PermissionDenial
import sk.it.cert_core.base.BaseDashboardFragment

class DashboardResultHandler(private val fragment: BaseDashboardFragment<*>) : (PermissionDenial) -> Unit {

	override fun invoke(value: PermissionDenial) {
		// The fragment is notified only when permanentlyDenied is true. Otherwise the value is
		// ignored.
		if (value.permanentlyDenied) {
			fragment.onResultConfirmed()
		}
	}
}
