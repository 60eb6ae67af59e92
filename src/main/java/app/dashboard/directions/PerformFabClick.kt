/*
 * Triggers the add button's click handling in code, as if the user had tapped it.
 */
package app.dashboard.directions

import sk.it.app.databinding.FragmentDashboardBinding

internal object PerformFabClick : (FragmentDashboardBinding) -> Unit {

    override fun invoke(binding: DashboardBinding) {
        binding.fbAdd.performClick()
    }
}
