/*
 * Turns the base side-menu fragment's callbacks into navigation. Most entries navigate by fixed
 * action IDs or generated directions, and settings uses a sibling transition. Trip planning opens
 * an info screen whose button carries a URL taken from the app config. The mobile certificate
 * entry leaves this navigation graph and restarts the task in another activity. The view model is
 * handed to the base class through getViewModel.
 */
package sk.it.app.flows.side_menu

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.flows.sidemenu.ActionSideMenuToInfoWithButton
import app.flows.sidemenu.ActionSideMenuToSideMenuInfo
import app.navigation.NavOptions
import app.sidemenu.BaseSideMenuViewModel
import app.sidemenu.SideMenuItem
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.base.MainActivityMobileCert
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class SideMenuFragment : Hilt_SideMenuFragment() {

    /**
     * Obtained lazily on first access and scoped to this fragment, so getViewModel returns the
     * same instance on every call.
     */
    private val viewModelDelegate: SideMenuViewModel by viewModels()

    override fun getViewModel(): BaseSideMenuViewModel = viewModelDelegate

    override fun openFaq() {
        navigate(ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_faqFragment))
    }

    override fun openHelpdesk() {
        navigate(ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_helpdeskFragment))
    }

    override fun openMenuItem(item: SideMenuItem) {
        // Only the item's title and body are passed on, so the info screen cannot tell which menu
        // entry opened it.
        navigate(
            ActionSideMenuToSideMenuInfo(
                item.title, item.body
            )
        )
    }

    override fun openSettings() {
        navigate(
            ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_SettingsFragment),
            NavOptions.SiblingTransition
        )
    }

    override fun openMobileCertActivity() {
        val intent = Intent(activity, MainActivityMobileCert::class.java)
        // NEW_TASK together with CLEAR_TASK finishes the activities in the current task, so
        // pressing back from the certificate activity does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun openTripPlanning() {
        // Read when the entry is tapped, so the button gets whatever URL the current app config
        // holds.
        val url = appConfigHolder.getAppConfig().tripPlanningUrl()

        navigate(
            ActionSideMenuToInfoWithButton(
                StringResource.StringIdResource(R.string.GP_TripPlanningTitle),
                StringResource.StringIdResource(R.string.GP_TripPlanningDetail),
                false,
                StringResource.StringIdResource(R.string.GP_TripPlanningPrimaryButtonLabel),
                url
            )
        )
    }

    /**
     * Issue reporting reuses the helpdesk destination instead of having its own screen.
     */
    override fun openIssueReporting() = openHelpdesk()
}
