/*
 * Wraps a dashboard fragment so that invoking it resumes that dashboard.
 */
package app.di.activity

import sk.it.cert_core.base.BaseDashboardFragment

class DashboardResumeAction(private val fragment: BaseDashboardFragment<*>) : () -> Unit {

	override fun invoke() {
		fragment.resumeDashboard()
	}
}
