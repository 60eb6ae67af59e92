/*
 * Gives the add button its cancel look by swapping in the cancel icon and the cancel label from
 * the fragment's string resources.
 */
package app.dashboard.directions

import sk.it.app.databinding.FragmentDashboardBinding
import sk.it.greenpass.R

internal class SetFabCancelStyle(private val action: HideFabAction) : (FragmentDashboardBinding) -> Unit {

    override fun invoke(binding: DashboardBinding) {
        binding.fbAdd.setIconResource(R.drawable.ic_cancel_2)
        binding.fbAdd.text = action.fragment.getString(R.string.HomeScreenFabCancelLabel)
    }
}
