/*
 * Shows the overview of a single pass certificate. onFragmentViewCreated starts the view model's
 * state collection from the navigation argument's certificate and verified flag. It then
 * configures the toolbar, a warning banner and the primary button once, from those arguments
 * alone. initViews subscribes to the view model and fills in the QR image, id, issuer, logo and
 * status as states arrive. Verified passes open details from the button or the QR image;
 * unverified passes go to verification when the network is up, or else show a no-internet bottom
 * sheet.
 */
package sk.it.app.flows.pass_v2.overview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentPassOverviewBinding
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.cert_core.daysUntilExpiration
import sk.it.cert_core.isCertificateAlmostExpired
import sk.it.cert_core.isValidCertificateExpired
import sk.it.cert_core.network.isNetworkConnectedOrConnecting
import sk.it.cert_core.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetLayout
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.InsetType
import sk.elnenex.arch_android_ui_xml.helpers.setClickListener
import sk.elnenex.arch_android_ui_xml.helpers.setDelayedClickListener
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.spans.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.helpers.spans.SpannableFormatter

@AndroidEntryPoint
class PassOverviewFragment : Hilt_PassOverviewFragment<FragmentPassOverviewBinding>() {
    override val enabled: Boolean
        get() = true

    private val viewModel: PassOverviewViewModel by viewModels()
    /**
     * Carries the certificate wrapper; its certificate and isVerified flag drive the banner, the
     * button behaviour and the view model's state.
     */
    val args: PassOverviewFragmentArgs by navArgs()

    override val fragmentBinding: FragmentPassOverviewBinding by viewBinding(FragmentPassOverviewBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_pass_overview

    override fun isSystemBarsLight(): Boolean = false

    /**
     * Suppresses lint's format-argument check, which covers the getString call that passes the
     * days-until-expiration count into the expiration warning.
     */
    @SuppressLint("StringFormatMatches")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the raw certificate and the verified flag so the view model can build the states
        // that initViews renders.
        viewModel.collectViewState(args.certificate.certificate, args.certificate.isVerified)

        fragmentBinding.mtToolbar.setup(
            false,
            onNavigationClick = { hostActivity?.onBackPressed() },
            lifecycleScope = viewScope,
        )
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.CertificateInfoToolbarTitle))

        // The banner is shown if any one of three conditions holds: expired, unverified, or
        // expiring within the configured timeBeforeExpire. The chain below then picks exactly one
        // text for it.
        fragmentBinding.layoutBanner.root.setVisible(
            isValidCertificateExpired(args.certificate.certificate)
                    || !args.certificate.isVerified
                    || isCertificateAlmostExpired(
                args.certificate.certificate, configComponent.get().certs.timeBeforeExpire,
            )
        )

        // Branch order sets priority: unverified wins over expired, and expired wins over
        // almost-expired. For example, an unverified certificate that has also expired shows the
        // not-verified text and links to the unverified info screen.
        if (!args.certificate.isVerified) {
            fragmentBinding.layoutBanner.tvTitle.text = SpannableFormatter.format(
                getString(R.string.CertificateOverviewNotVerifiedBannerLabel),
                spans = *arrayOf(
                    SpannableFormatter.SpanArgument(
                        ClickableSpanSpec(fragmentBinding.layoutBanner.tvTitle, {
                            // The clickable span and the underline mark the formatted link part of
                            // the banner text; tapping it opens the matching explanation screen.
                            fragmentNavigate(PassOverviewFragmentDirections.actionPassOverviewFragmentToUnverifiedInfoFragment())
                        }),
                        UnderlineSpan())
                )
            )
        } else if (isValidCertificateExpired(args.certificate.certificate)) {
            fragmentBinding.layoutBanner.tvTitle.text = SpannableFormatter.format(
                getString(R.string.CertificateExpiredBanner),
                spans = *arrayOf(
                    SpannableFormatter.SpanArgument(
                        ClickableSpanSpec(fragmentBinding.layoutBanner.tvTitle, {
                            fragmentNavigate(PassOverviewFragmentDirections.actionPassOverviewFragmentToExpiredInfoFragment())
                        }),
                        UnderlineSpan())
                )
            )
        } else if(isCertificateAlmostExpired(args.certificate.certificate, configComponent.get().certs.timeBeforeExpire)) {
            // The days count fills the warning string's format argument, so if daysUntilExpiration
            // returns 3, the banner text shows 3.
            fragmentBinding.layoutBanner.tvTitle.text = SpannableFormatter.format(
                getString(R.string.GP_OverviewDGCExpirationWarning, args.certificate.certificate.daysUntilExpiration()),
                spans = *arrayOf(
                    SpannableFormatter.SpanArgument(
                        ClickableSpanSpec(fragmentBinding.layoutBanner.tvTitle, {
                            fragmentNavigate(PassOverviewFragmentDirections.actionPassOverviewFragmentToInfoBeforeExpirationFragment())
                        }),
                        UnderlineSpan())
                )
            )
        }

        // Verified passes make both the primary button and the QR image open the same details
        // destination with the full certificate wrapper.
        if (args.certificate.isVerified) {
            fragmentBinding.primaryButtonBasic.buttonTitle = StringResource.StringIdResource(R.string.CertificateOverViewButtonLabel)
            fragmentBinding.primaryButtonBasic.setClickListener(viewScope) {
                fragmentNavigate(
                    PassOverviewFragmentDirections.actionPassOverviewToDetails(
                        args.certificate,
                    ),
                )
            }
            // The QR listener is bound to lifecycleScope, while the button listener uses
            // viewScope.
            fragmentBinding.ivQr.setDelayedClickListener(lifecycleScope) {
                fragmentNavigate(
                    PassOverviewFragmentDirections.actionPassOverviewToDetails(
                        args.certificate,
                    ),
                )
            }
        } else {
            // Unverified passes get a different label, and the button starts verification instead
            // of opening details.
            fragmentBinding.primaryButtonBasic.buttonTitle =
                StringResource.StringIdResource(R.string.CertificateOverviewNotVerifiedButtonLabel)

            fragmentBinding.primaryButtonBasic.setClickListener(viewScope) {
                // Connectivity is checked on every tap rather than once at setup, so a tap made
                // after reconnecting goes straight to verification.
                val isConnected = isNetworkConnectedOrConnecting(requireContext())

                if (isConnected) {
                    fragmentNavigate(PassOverviewFragmentDirections.actionPassOverviewToVerification(args.certificate))
                } else {
                    // If there is no host activity, a tap while offline does nothing at all.
                    hostActivity?.let { activity ->

                        val dialog = ButtonsBottomSheetDialog(
                            R.layout.bottom_sheet_actions_dialog,
                            activity,
                            BottomSheetLayout.Config(R.id.skit_cl_bottom_sheet_dialog_parent, insetType = InsetType.PADDING),
                            firstButtonType = ButtonType.POSITIVE,
                            lastButtonType = ButtonType.NEUTRAL,
                        ).apply {
                            setTitle(R.string.DialogNoInternetTitle)
                            setSubtitle(R.string.DialogNoInternetBody)
                            setTopImage(R.drawable.ill_warning)

                            // Retrying repeats the verification click
                            showButtonFirst(
                                textRes = R.string.DialogNoInternetPrimaryButton,
                                listener = {
                                    fragmentBinding.primaryButtonBasic.performClick()
                                })
                            // The secondary button opens the system wireless settings through the
                            // host activity.
                            showButtonLast(
                                textRes = R.string.DialogNoInternetSecondaryButton,
                                listener = {
                                    activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                                })
                        }

                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Each emitted state rewrites the id, issuer and logo. The QR bitmap is set only when it is
     * non-null, so an earlier bitmap stays in place when a later state has none.
     */
    override fun initViews(): Unit = viewModel.observeWithFragment<PassOverviewViewState>(this) { viewState ->
        viewState.qrCode?.let { fragmentBinding.ivQr.setImageBitmap(it) }
        fragmentBinding.tvId.text = viewState.certId
        fragmentBinding.tvIssuer.text = viewState.issuer

        // A null image id becomes 0, and setImageResource(0) leaves the logo view with no
        // drawable.
        fragmentBinding.ivLogo.setImageResource(viewState.certificateImageResId ?: 0)
        // When the status text is null, the earlier colour and text are left unchanged. The status
        // is also skipped if the fragment has no context, for example after it has been detached.
        if (viewState.statusText != null) {
            context?.let { context ->
                fragmentBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.alert_positive
                    )
                )
                // The status is a StringResource, so it has to be resolved against the context
                // before it can be shown.
                fragmentBinding.tvStatus.text = viewState.statusText?.resolve(context)
            }
        }
    }

    /**
     * Turns off bottom insets for this screen in the base fragment.
     */
    override fun hasBottomInsets(): Boolean = false
}
