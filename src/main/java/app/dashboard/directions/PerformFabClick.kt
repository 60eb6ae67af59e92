package app.dashboard.directions

import app.ui.binding.DashboardBinding

internal object PerformFabClick : (DashboardBinding) -> Unit {

    override fun invoke(binding: DashboardBinding) {
        // Runs secondButton's click listener as if it were tapped.
        binding.secondButton.performClick()
    }
}
