/*
 * Simulates a tap on the dashboard's add button by running PerformFabClick against the fragment's
 * binding.
 */
package app.dashboard.directions

import app.flows.passv2.overview.withFragmentBinding
import sk.it.app.flows.dashboard.DashboardFragment

internal class FabClickAction(private val host: DashboardFragment) : () -> Unit {

    override fun invoke() {
        host.withFragmentBinding(PerformFabClick)
    }
}
