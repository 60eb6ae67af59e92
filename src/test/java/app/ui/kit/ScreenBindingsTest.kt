/*
 * Inflates the app's layouts inside a Robolectric activity and checks that, for each binding,
 * pairs of properties return the very same view object, so two names for one view stay tied to it.
 * Both tests share one lazily built inflater. Its first use sets the default theme before the
 * activity exists, so skinned views can read a theme while they inflate. A layout is reached
 * either by inflating the resource and passing its root to the binding's bind, or through the
 * binding's own inflate. Either way, a layout that lacks a view the binding requires fails the
 * test at that call.
 */
package app.ui.kit

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.GlobalComponents
import app.common.feature.databinding.LanguageRowBinding
import app.theme.DefaultTheme
import app.ui.layout.FragmentResultDebugBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import sk.it.app.base.AppRunner
import sk.it.app.databinding.FragmentAuthBinding
import sk.it.app.databinding.FragmentForgotPinBinding
import sk.it.app.databinding.FragmentImportAccessCodeBinding
import sk.it.app.databinding.FragmentImportIdOrCovidpassBinding
import sk.it.app.databinding.FragmentDashboardBinding
import sk.it.app.databinding.FragmentImportCertificatesBinding
import sk.it.app.databinding.FragmentImportOnboardingBinding
import sk.it.app.databinding.FragmentPassDetailsBinding
import sk.it.app.databinding.FragmentPassOverviewBinding
import sk.it.app.databinding.FragmentPinIntroAndSuccessBinding
import sk.it.app.databinding.FragmentPinRegistrationBinding
import sk.it.app.databinding.FragmentSecurityInfoBinding
import sk.it.app.databinding.ItemAutologoutOptionBinding
import sk.it.app.databinding.ItemDocumentBinding
import sk.it.app.databinding.ItemDocumentHeaderBinding
import sk.it.app.databinding.ItemFaqBinding
import sk.it.app.databinding.ItemImportCertificateBinding
import sk.it.app.databinding.ItemSettingsBinding
import sk.it.app.databinding.ItemSettingsToggleBinding
import sk.it.app.databinding.RowDetailsDataBinding
import sk.it.app.databinding.RowDetailsDataDashboardBinding
import sk.it.app.databinding.RowDetailsPrivateBinding
import sk.it.app.databinding.RowDetailsQrBinding
import sk.it.cert_core.databinding.ExceededFragmentBinding
import sk.it.cert_core.databinding.FragmentAppErrorBinding
import sk.it.cert_core.databinding.FragmentResultBinding
import sk.it.app.databinding.FragmentImportCovidpassInfoBinding
import sk.it.app.databinding.FragmentImportIdInfoBinding
import sk.it.app.databinding.FragmentImportErrorBinding
import sk.it.app.databinding.FragmentInfoWithButtonBinding
import sk.it.app.databinding.FragmentImportCertificatesEmptyBinding
import sk.it.app.databinding.FragmentNcziVerificationErrorBinding
import sk.it.app.databinding.FragmentTemporaryCertBinding
import sk.it.cert_core.databinding.FragmentHelpdeskBinding
import sk.it.cert_core.databinding.FragmentOnboardingBinding
import sk.it.app.databinding.FragmentChangePinSuccessBinding
import sk.it.app.databinding.FragmentSettingsBinding
import sk.it.app.databinding.FragmentSettingsAutologoutBinding
import sk.it.app.databinding.FragmentFaqBinding
import sk.it.cert_core.databinding.RowVerificationDataHorizontalBinding
import sk.it.cert_core.databinding.RowVerificationDataVerticalBinding
import sk.it.greenpass.R

/**
 * AppRunner installs an AndroidKeyStore provider and trust in the stub server's TLS certificate
 * before each test, so these bindings are inflated in the same sandbox setup as the app tests.
 */
@RunWith(AppRunner::class)
class ScreenBindingsTest {
    /**
     * JUnit creates a new instance of this class for each test method, so each test builds its own
     * activity, and lazy holds that work back until the first inflate call.
     */
    private val inflater by lazy {
        // Set inside the lazy block so the theme is already in place when setup() creates the
        // activity and before any layout is inflated through it.
        GlobalComponents.theme = DefaultTheme()
        // setup() takes the activity through create, start and resume, so the inflater is bound to
        // a live activity context and its theme.
        LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    }

    /**
     * A null parent with attachToRoot false returns the layout's root view detached, with no
     * layout params taken from a parent. The binding's bind then finds its views by id under that
     * root.
     */
    private fun inflate(layout: Int) = inflater.inflate(layout, null, false)

    @Test
    fun screenBindingsBindTheAppLayouts() {
        // assertSame compares references, not equality, so a pair passes only when both names
        // reach one view instance, not two similar views.
        FragmentSecurityInfoBinding.bind(inflate(R.layout.fragment_security_info)).run {
            assertSame(subtitleText, tvForgotPwdSubtitle)
            assertSame(primaryButton, btnNextPrimary)
            assertSame(warningButton, btnNextWarning)
        }
        // Every block has the same shape: bind one layout inside run, so the binding is the
        // receiver, then assert each name pair. A failing pair is found through the assertion's
        // stack trace, since no message is given.
        FragmentAuthBinding.bind(inflate(R.layout.fragment_auth)).run {
            assertSame(pinPad, pinpad)
            assertSame(actionButtonsGroup, groupLock)
            assertSame(subtitle, tvLockDescription)
        }
        FragmentPinRegistrationBinding.bind(inflate(R.layout.fragment_pin_registration)).run {
            assertSame(pinPadProgress, pinpadprogress)
        }
        FragmentImportOnboardingBinding.bind(inflate(R.layout.fragment_import_onboarding)).run {
            assertSame(nextButton, btnNext)
            assertSame(progressBar, pbFullscreenLoader)
        }
        // A pair need not be two direct fields; one side can run through nested bindings of
        // included layouts.
        FragmentDashboardBinding.bind(inflate(R.layout.fragment_dashboard)).run {
            assertSame(thirdButton, btnQr)
            // The two chains of nested properties must end at one view object, whichever included
            // layout each chain passes through.
            assertSame(header.text1, layoutIconInfo.tvAddDocumentDescription)
            assertSame(viewsList, rvDocuments)
        }
        FragmentImportCertificatesBinding.bind(inflate(R.layout.fragment_import_certificates)).run {
            assertSame(homeButton, btnImport)
        }
        ItemImportCertificateBinding.bind(inflate(R.layout.item_import_certificate)).run {
            assertSame(checkBox, chbSelect)
        }
        FragmentPassOverviewBinding.bind(inflate(R.layout.fragment_pass_overview)).run {
            // Same nested pattern: innerView.titleText and layoutBanner.tvTitle must resolve to a
            // single view.
            assertSame(innerView.titleText, layoutBanner.tvTitle)
            assertSame(button, primaryButtonBasic)
        }
        FragmentPassDetailsBinding.bind(inflate(R.layout.fragment_pass_details)).run {
            assertSame(recyclerView, rwDetails)
        }
        RowDetailsPrivateBinding.bind(inflate(R.layout.row_details_private)).run {
            assertSame(firstSwitch, swPrivacy)
            assertSame(secondSwitch, swLanguage)
        }
        // This row uses the binding's own inflate with the shared inflater instead of bind over
        // inflate(), again with no parent and nothing attached.
        RowDetailsQrBinding.inflate(inflater, null, false).run {
            assertSame(textSubtitle, tvIssuer)
        }
        ItemSettingsToggleBinding.bind(inflate(R.layout.item_settings_toggle)).run {
            assertSame(switchWidget, swSwitchButton)
        }
        ItemAutologoutOptionBinding.bind(inflate(R.layout.item_autologout_option)).run {
            assertSame(image, ivChecked)
        }
        FragmentPinIntroAndSuccessBinding.bind(inflate(R.layout.fragment_pin_intro_and_success)).run {
            // The two pairs here go through different includes, contentA to layoutLanguageChooser
            // and contentB to layoutOnBoarding, so both included layouts are checked.
            assertSame(contentA.selectedLanguageText, layoutLanguageChooser.tvSelectedLanguage)
            assertSame(contentB.button, layoutOnBoarding.button)
        }
        ExceededFragmentBinding.bind(inflate(R.layout.exceeded_fragment)).run {
            assertSame(button, btnMain)
        }
        // FragmentResultDebugBinding comes from app.ui.layout rather than a databinding package,
        // yet it is bound from R.layout.fragment_result_debug the same way.
        FragmentResultDebugBinding.bind(inflate(R.layout.fragment_result_debug)).run {
            assertSame(contentLayout, llContainer)
        }
        // LanguageRowBinding belongs to another module's databinding package but inflates through
        // the same activity inflater, so its skinned views see the same theme.
        LanguageRowBinding.inflate(inflater, null, false).run {
            assertSame(secondImage, ivChecked)
        }
        FragmentForgotPinBinding.bind(inflate(R.layout.fragment_forgot_pin)).run {
            assertSame(button, btnDeactivate)
        }
        FragmentAppErrorBinding.bind(inflate(R.layout.fragment_app_error)).run {
            assertSame(nextButton, btnRetry)
            assertSame(actionButton, btnDontShowAgain)
            assertSame(subtitleText, tvAddDocumentDescription)
        }
        FragmentResultBinding.bind(inflate(R.layout.fragment_result)).run {
            assertSame(editText, etInput)
            // Only the middle of the three pairs is nested; it ties iconTitleSection.tvTitle to
            // layoutExpiredKeys.tvTitle.
            assertSame(iconTitleSection.tvTitle, layoutExpiredKeys.tvTitle)
            assertSame(titleText, tvResultTitle)
        }
        FragmentImportCovidpassInfoBinding.bind(inflate(R.layout.fragment_import_covidpass_info)).run {
            assertSame(text, tvDescription)
        }
        FragmentImportIdInfoBinding.bind(inflate(R.layout.fragment_import_id_info)).run {
            assertSame(titleText, tvDescription)
        }
        FragmentImportErrorBinding.bind(inflate(R.layout.fragment_import_error)).run {
            assertSame(text, tvErrorDesc)
            assertSame(button, btnNext)
        }
        FragmentInfoWithButtonBinding.bind(inflate(R.layout.fragment_info_with_button)).run {
            assertSame(bodyText, tvDescription)
            assertSame(actionButton, confirmButton)
        }
        FragmentImportCertificatesEmptyBinding.bind(inflate(R.layout.fragment_import_certificates_empty)).run {
            assertSame(text, tvDescription)
            assertSame(button, btnNext)
        }
        // The import, info and error screens that follow each bind one fragment layout and assert
        // one or two pairs, usually a text and a button.
        FragmentNcziVerificationErrorBinding.bind(inflate(R.layout.fragment_nczi_verification_error)).run {
            assertSame(bodyText, tvErrorDesc)
            assertSame(secondaryButton, btnDelete)
        }
        FragmentTemporaryCertBinding.bind(inflate(R.layout.fragment_temporary_cert)).run {
            assertSame(titleText, tvDescription)
            assertSame(textButton, btnShowList)
        }
        FragmentHelpdeskBinding.bind(inflate(R.layout.fragment_helpdesk)).run {
            assertSame(primaryButton, btnSendEmail)
            assertSame(textButton, btnMakeCall)
        }
        FragmentChangePinSuccessBinding.bind(inflate(R.layout.fragment_change_pin_success)).run {
            assertSame(button, bConfirmButton)
        }
        FragmentSettingsBinding.bind(inflate(R.layout.fragment_settings)).run {
            assertSame(viewsList, rvSettings)
        }
        // The autologout settings and FAQ screens both use the pairs toolbar/mtToolbar and
        // recyclerView/rvList. Each binding type holds its own copy, so the repeated names share
        // no views across layouts.
        FragmentSettingsAutologoutBinding.bind(inflate(R.layout.fragment_settings_autologout)).run {
            assertSame(toolbar, mtToolbar)
            assertSame(recyclerView, rvList)
        }
        FragmentFaqBinding.bind(inflate(R.layout.fragment_faq)).run {
            assertSame(toolbar, mtToolbar)
            assertSame(recyclerView, rvList)
        }
    }

    /**
     * Covers the import forms and the list rows. Most rows are created through their binding's
     * inflate, and the onboarding fragment is bound at the end.
     */
    @Test
    fun rowAndFormBindingsBindTheAppLayouts() {
        // Four pairs on one form: the main button, the input field, the status text and the
        // loader.
        FragmentImportIdOrCovidpassBinding.bind(inflate(R.layout.fragment_import_id_or_covidpass)).run {
            assertSame(primaryButton, btnNext)
            assertSame(inputField, etInput)
            assertSame(statusText, tvMoreInfo)
            assertSame(progressBar, pbImportLoader)
        }
        FragmentImportAccessCodeBinding.bind(inflate(R.layout.fragment_import_access_code)).run {
            assertSame(editText, etInput)
            assertSame(tipsWidget, tvMoreInfo)
            assertSame(mainToolbar, mtToolbar)
        }
        // ItemDocumentBinding carries four pairs, including top paired with vClickableArea.
        ItemDocumentBinding.inflate(inflater, null, false).run {
            assertSame(list, rwDetails)
            assertSame(firstText, btnLeft)
            assertSame(secondText, btnRight)
            assertSame(top, vClickableArea)
        }
        ItemDocumentHeaderBinding.inflate(inflater, null, false).run {
            assertSame(text, name)
        }
        // The dashboard detail row and the plain detail row are separate binding types that each
        // expose secondText for tvValue, so both are checked.
        RowDetailsDataDashboardBinding.inflate(inflater, null, false).run {
            assertSame(secondText, tvValue)
        }
        RowDetailsDataBinding.inflate(inflater, null, false).run {
            assertSame(secondText, tvValue)
        }
        // Two pairs on the settings row: supportText with textButton and image with
        // navigateButton.
        ItemSettingsBinding.inflate(inflater, null, false).run {
            assertSame(supportText, textButton)
            assertSame(image, navigateButton)
        }
        ItemFaqBinding.inflate(inflater, null, false).run {
            assertSame(subtitle, tvBody)
            assertSame(container, clMoreInfoContainer)
            assertSame(image, ivArrow)
        }
        // The horizontal and vertical verification rows both pair subtitleText with tvBody, each
        // in its own layout.
        RowVerificationDataHorizontalBinding.inflate(inflater, null, false).run {
            assertSame(subtitleText, tvBody)
        }
        RowVerificationDataVerticalBinding.inflate(inflater, null, false).run {
            assertSame(subtitleText, tvBody)
        }
        // FragmentOnboardingBinding is the only one in this test bound from an inflated resource
        // rather than created through its own inflate.
        FragmentOnboardingBinding.bind(inflate(R.layout.fragment_onboarding)).run {
            assertSame(viewPager, vpOnboarding)
        }
    }
}
