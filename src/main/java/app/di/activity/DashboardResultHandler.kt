package app.di.activity

import sk.it.cert_core.base.BaseDashboardFragment

class DashboardResultHandler(private val fragment: BaseDashboardFragment<*>) : (a1.c.a.a.a) -> Unit {

	override fun invoke(value: a1.c.a.a.a) {
		// The fragment is notified only when a() is true. Otherwise the value is ignored.
		if (value.a()) {
			fragment.onResultConfirmed()
		}
	}
}
