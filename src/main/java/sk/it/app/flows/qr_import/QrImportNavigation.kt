package sk.it.app.flows.qr_import

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.flows.qrimport.ActionToGreenPassResult
import app.flows.qrimport.ActionToTemporaryCertError
import sk.it.arch.business.navigation.NavigationTransition
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R

/**
 * Navigates with the given transition; without addToBackStack the scanner is not kept.
 */
fun ArchBusinessBaseFragment.navigate(
    directions: NavDirections,
    transition: NavigationTransition,
    addToBackStack: Boolean = true,
) = navigate(directions, transition.kind, null, addToBackStack)

object QrImportFragmentDirections {
    fun actionQrImportFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrImportFragment_to_dashboardFragment)

    /** A code scanned by the camera leads back to the dashboard from the result. */
    fun actionToGreenPassResult(
        certificates: Certificates,
        navigateToDashboardOnBack: Boolean = true,
        source: Source,
    ): NavDirections = ActionToGreenPassResult(certificates, navigateToDashboardOnBack, source)

    fun actionToTemporaryCertError(source: Source): NavDirections = ActionToTemporaryCertError(source)
}
