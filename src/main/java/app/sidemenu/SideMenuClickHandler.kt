/*
 * Click listener for one side-menu row that dispatches on the item's type. Log-out goes to the
 * view model, sharing opens a chooser and the call centre opens the dialer, while the navigation
 * types call the fragment's open methods. The four remaining types, APP_INFO, CERTS_INFO,
 * USAGE_CONDITIONS and SECURITY, fall through to the fragment's onSideMenuItemClick.
 */
package app.sidemenu

import android.content.Intent
import android.net.Uri
import android.view.View
import app.arch.navigation.ActivityLauncher
import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

class SideMenuClickHandler(
    private val fragment: BaseSideMenuFragment,
    private val item: SideMenuItem
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (item.type) {
            SideMenuItemType.LOG_OUT -> {
                fragment.getViewModel().performLogout()
            }
            SideMenuItemType.APP_SHARE -> {
                // The share text is resolved against the fragment's context, and orEmpty turns a
                // null result into empty text.
                val shareBody = StringResource.StringIdResource(R.string.SideMenuItemShareAppContent).resolve(
                    fragment.context
                ).orEmpty()
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareBody)
                    type = "text/plain"
                }.also { sendIntent ->
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    ActivityLauncher.launch(shareIntent, fragment.requireActivity())
                }
            }
            SideMenuItemType.CALL_CENTER -> {
                // The number comes from the app config and is placed into the tel: URI unencoded.
                // ACTION_DIAL only opens the dialer and does not place the call.
                val phoneNumber = fragment.appConfigHolder.getAppConfig().generalConfig().callCentreNumber
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                ActivityLauncher.launch(intent, fragment.requireActivity())
            }
            SideMenuItemType.TRIP_PLANNING -> {
                fragment.openTripPlanning()
            }
            SideMenuItemType.SETTINGS -> {
                fragment.openSettings()
            }
            SideMenuItemType.LANGUAGE_CHANGE -> {
                fragment.openLanguageChange()
            }
            SideMenuItemType.FAQ -> {
                fragment.openFaq()
            }
            SideMenuItemType.ISSUE_REPORTING -> {
                fragment.openIssueReporting()
            }
            else -> fragment.onSideMenuItemClick(item)
        }
    }
}
