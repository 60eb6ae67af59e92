/*
 * Supplies the side menu's ordered entries and its logout handling to the shared base view model.
 * The items list is rebuilt on every read, so the issue-reporting entry always follows the current
 * remote config. Entries that have a body carry the text an info screen shows. Logout clears the
 * auto-authentication flag and then emits an empty action for observers.
 */
package sk.it.app.flows.side_menu

import app.auth.AutoAuthenticationManager
import app.config.remote.ConfigProvider
import app.core.nullIfFalse
import app.flows.passv2.overview.launchSafely
import app.sidemenu.BaseSideMenuViewModel
import app.sidemenu.SideMenuAction
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuItemType
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.greenpass.R
import sk.it.utils.StringResource

class SideMenuViewModel constructor(
    private val autoAuthenticationManager: AutoAuthenticationManager,
    private val configProvider: ConfigProvider
) : BaseSideMenuViewModel(configProvider) {

    /**
     * This is a getter, not a stored list: each access builds new items and queries configProvider
     * again. listOfNotNull drops null entries, and only the issue-reporting item can become null,
     * so the menu has either ten or eleven items in the order written.
     */
    override val items get() = listOfNotNull(
        SideMenuItem(
            type = SideMenuItemType.SETTINGS,
            StringResource.StringIdResource(R.string.SideMenuItemSettings),
            null
        ),
        SideMenuItem(
            type = SideMenuItemType.APP_INFO,
            title = StringResource.StringIdResource(R.string.SideMenuItemAbout),
            body = StringResource.StringIdResource(R.string.GreenPassAboutAppBody)
        ),
        SideMenuItem(
            type = SideMenuItemType.CERTS_INFO,
            title = StringResource.StringIdResource(R.string.SideMenuItemCertificateInfo),
            body = StringResource.StringIdResource(R.string.CertificateInfoBody)
        ),
        SideMenuItem(
            type = SideMenuItemType.TRIP_PLANNING,
            title = StringResource.StringIdResource(R.string.GP_SlideMenuTripPlanning),
            body = StringResource.StringIdResource(R.string.CertificateInfoBody)
        ),
        SideMenuItem(
            type = SideMenuItemType.USAGE_CONDITIONS,
            title = StringResource.StringIdResource(R.string.SideMenuItemTermsAndConditions),
            body = StringResource.StringIdResource(R.string.TermsAndConditionsBody)
        ),
        SideMenuItem(
            type = SideMenuItemType.SECURITY,
            title = StringResource.StringIdResource(R.string.SideMenuItemSecurity),
            body = StringResource.StringIdResource(R.string.SecurityBody)
        ),
        SideMenuItem(
            type = SideMenuItemType.CALL_CENTER,
            title = StringResource.StringIdResource(R.string.SideMenuItemCallCentre),
            body = null
        ),
        SideMenuItem(
            type = SideMenuItemType.APP_SHARE,
            title = StringResource.StringIdResource(R.string.SideMenuItemShareApp),
            body = null
        ),
        SideMenuItem(
            type = SideMenuItemType.FAQ,
            title = StringResource.StringIdResource(R.string.GP_SideMenuItemFAQ),
            body = null
        ),
        SideMenuItem(
            type = SideMenuItemType.ISSUE_REPORTING,
            title = StringResource.StringIdResource(R.string.IssueReportingSideMenuTitle),
            body = null
        ).nullIfFalse(
            configProvider.getAppConfig().issueReporting().success
        ),
        SideMenuItem(
            type = SideMenuItemType.LOG_OUT,
            title = StringResource.StringIdResource(R.string.SideMenuItemLogout),
            body = null
        )
    )

    override fun performLogout() {
        launchSafely {
            // The flag is cleared before the event is emitted, so whatever reacts to the event
            // already sees auto-authentication turned off.
            autoAuthenticationManager.autoAuthFlag.set(false)
            // Empty carries no data. Receiving it is the only logout signal observers get.
            emitCustomEvent(SideMenuAction.Empty)
        }
    }
}
