/*
 * Gives the temporary certificate error screen an alias for its arguments and two argument-free
 * actions on fixed ids, one back to the dashboard and one to QR import. It also adds a navigate
 * that passes on the transition's kind and keeps the screen on the back stack by default.
 */
package sk.it.app.flows.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sk.it.arch.business.navigation.NavigationTransition
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.greenpass.R

/**
 * Navigates with the given transition; without addToBackStack the current screen is not kept.
 */
fun ArchBusinessBaseFragment.navigate(
    directions: NavDirections,
    transition: NavigationTransition,
    addToBackStack: Boolean = true,
) = navigate(directions, transition.kind, null, addToBackStack)

typealias TemporaryCertErrorArgs = app.flows.result.TemporaryCertErrorArgs

object TemporaryCertErrorDirections {
    fun actionTemporaryCertErrorToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_temporaryCertError_to_dashboardFragment)

    fun actionTemporaryCertErrorToQrImportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_temporaryCertError_to_qrImportFragment)
}
