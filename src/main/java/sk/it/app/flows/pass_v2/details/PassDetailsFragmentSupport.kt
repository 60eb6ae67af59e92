/*
 * Adapts the pass details screen to shared pass v2 code: aliases and factories for its arguments,
 * switch listeners and navigation, accessors that rename the fragment's activity, view scope,
 * remote configuration and settings, and view model actions for the loaded certificate. Both
 * actions read certificateData once, return when it is null, and otherwise run the work through
 * launchInScope.
 */
package sk.it.app.flows.pass_v2.details

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import app.cert.ui.CertUiState
import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder
import app.flows.passv2.details.ActionPassDetailsFragmentToImportAccessCodeFragment
import app.flows.passv2.details.CertificateSwitchListener
import app.flows.passv2.details.deleteCertificateCoroutine
import app.flows.passv2.details.setOrUnsetAsPreselected
import app.trust.settings.TrustSettings
import app.ui.bottomsheet.BottomSheetDialog
import dispatch.android.lifecycle.DispatchLifecycleScope
import lib.common.app.flows.pass.overview.launchInScope
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter
import sk.it.app.flows.auth.AuthType
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.cert_core.base.AppBaseFragment
import sk.it.cert_core.entities.preferences.PinnedCertificates
import sk.it.utils.StringResource

typealias PassDetailsFragmentArgs = app.flows.passv2.details.PassDetailsFragmentArgs

typealias PassDetailsViewState = app.flows.passv2.details.PassDetailsViewState

internal typealias LanguageSwitchListener = app.flows.passv2.details.PrivacySwitchListener

/**
 * Despite its name, builds a CertificateSwitchListener from the adapter and the toggles item.
 */
internal fun PrivacySwitchListener(
    outer: PassDetailsFragment.CertificateSwitchAdapter,
    item: CertUiState.TogglesItem
): CompoundButton.OnCheckedChangeListener = CertificateSwitchListener(outer, item)

fun ActionToImportAccessCode(authType: AuthType): NavDirections =
    ActionPassDetailsFragmentToImportAccessCodeFragment(authType)

val ArchBusinessBaseFragment.archActivity: FragmentActivity?
    get() = activity

val ArchBusinessBaseFragment.uiScope: DispatchLifecycleScope
    get() = viewScope

/**
 * Without addToBackStack the back stack is cleared, so back never returns here.
 */
fun ArchBusinessBaseFragment.navTo(directions: NavDirections, addToBackStack: Boolean = true) =
    navigateTo(directions, addToBackStack)

/**
 * The fragment's appConfigHolder, and below its appPreferences, under other names, read on each
 * access.
 */
val AppBaseFragment<*>.remoteConfigManager: AppConfigHolder
    get() = appConfigHolder

val AppBaseFragment<*>.userConfig: TrustSettings
    get() = appPreferences

fun TrustSettings.getPinnedPasses(): PinnedCertificates = pinnedCertificates

/**
 * Each read builds a new CertificateSettings.
 */
val AppConfig.certificates: AppConfig.CertificateSettings
    get() = CertificateSettings()

fun AppConfig.CertificateSettings.getExpirationWarningDays(): Int = expirationLimit()


fun ResultItemAdapter.setItems(items: List<Any>) = submitItems(items)

/**
 * Resolves the resource with the toolbar's context and sets the resulting text.
 */
fun Toolbar.setTitle(title: StringResource) = setTitle(title.resolve(context))

/**
 * The sheet's content leaves the window when the sheet is dismissed.
 */
fun BottomSheetDialog<*>.setOnDismissListener(listener: () -> Unit) {
    // With no contentView nothing is registered. The listener is never removed, so it runs on
    // every detach.
    contentView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        // Attaching needs no action.
        override fun onViewAttachedToWindow(view: View) {}

        override fun onViewDetachedFromWindow(view: View) = listener()
    })
}

fun PassDetailsViewModel.startActionPinFlow(item: CertUiState.ButtonItem) {
    // A null certificateData returns before launching.
    val certificate = certificateData ?: return
    // The certificate is captured first, so the coroutine pins that object even if certificateData
    // changes meanwhile.
    launchInScope {
        setOrUnsetAsPreselected(certificate)
    }
}

fun PassDetailsViewModel.deleteCertificateAction() {
    // Same guard and capture as the pin flow: a null certificate does nothing.
    val certificate = certificateData ?: return
    launchInScope { deleteCertificateCoroutine(certificate) }
}
