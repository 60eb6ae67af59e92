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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.certificate.util.CertificateUtils
import app.flows.passv2.overview.ActionPassOverviewToPassDetails
import app.flows.passv2.overview.ActionPassOverviewToVerification
import app.flows.passv2.overview.PassOverviewFragmentArgs
import app.flows.passv2.overview.PassOverviewViewState
import app.flows.passv2.overview.emitViewState
import app.flows.passv2.overview.launchOnIo
import app.flows.passv2.overview.observeWith
import app.ui.bottomsheet.InsetsConfig
import app.ui.bottomsheet.InsetsType
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentPassOverviewBinding
import app.certificate.util.CertificateUtils.isCertificateAlmostExpired
import app.certificate.util.CertificateUtils.isValidCertificateExpired
import sk.it.cert_core.ui.hasNetworkConnection
import sk.it.utils.view_binding.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter

@AndroidEntryPoint
class PassOverviewFragment : Hilt_PassOverviewFragment<FragmentPassOverviewBinding>() {
    val enabled: Boolean
        get() = true

    private val viewModel: PassOverviewViewModel by viewModels()
    val args: PassOverviewFragmentArgs by navArgs()

    override val fragmentBinding: FragmentPassOverviewBinding by viewBinding(FragmentPassOverviewBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_pass_overview

    override fun isSystemBarsLight(): Boolean = false

    @SuppressLint("StringFormatMatches")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.launchOnIo { viewModel.emitViewState(args.certificate.certificate, args.certificate.isVerified) }

        fragmentBinding.mtToolbar.setupToolbar(
            false,
            onNavigationClick = { hostActivity?.onBackPressed() },
            scope = lifecycleScope,
        )
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.CertificateInfoToolbarTitle))

        // The banner is shown when any of the three conditions below holds. Its text is set only
        // in those branches, so this test and that chain must list the same conditions.
        fragmentBinding.layoutBanner.root.setVisible(
            isValidCertificateExpired(args.certificate.certificate)
                    || !args.certificate.isVerified
                    || isCertificateAlmostExpired(
                args.certificate.certificate, appConfigHolder.getAppConfig().daysUntilExpiration(),
            )
        )

        // Branch order sets the priority. An unverified certificate gets the not-verified text
        // even if it is also expired or close to expiry, and an expired one never gets the
        // almost-expired warning.
        if (!args.certificate.isVerified) {
            fragmentBinding.layoutBanner.tvTitle.text = SpannableFormatter.format(
                getString(R.string.CertificateOverviewNotVerifiedBannerLabel),
                spans = *arrayOf(
                    SpannableFormatter.SpanArgument(
                        ClickableSpanSpec(fragmentBinding.layoutBanner.tvTitle, {
                            navigate(ActionOnlyNavDirections(R.id.action_passOverviewFragment_to_unverifiedInfoFragment))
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
                            navigate(ActionOnlyNavDirections(R.id.action_passOverviewFragment_to_expiredInfoFragment))
                        }),
                        UnderlineSpan())
                )
            )
        } else if(isCertificateAlmostExpired(args.certificate.certificate, appConfigHolder.getAppConfig().daysUntilExpiration())) {
            // The remaining day count is passed as the format argument, and the lint check
            // suppressed on this method concerns such format arguments.
            fragmentBinding.layoutBanner.tvTitle.text = SpannableFormatter.format(
                getString(R.string.GP_OverviewDGCExpirationWarning, CertificateUtils.getDaysUntilExpiration(args.certificate.certificate)),
                spans = *arrayOf(
                    SpannableFormatter.SpanArgument(
                        ClickableSpanSpec(fragmentBinding.layoutBanner.tvTitle, {
                            navigate(ActionOnlyNavDirections(R.id.action_passOverviewFragment_to_infoBeforeExpirationFragment))
                        }),
                        UnderlineSpan())
                )
            )
        }

        // Only a verified certificate makes the QR image clickable. In the unverified branch the
        // image gets no listener at all.
        if (args.certificate.isVerified) {
            fragmentBinding.primaryButtonBasic.setButtonTitle(StringResource.StringIdResource(R.string.CertificateOverViewButtonLabel))
            fragmentBinding.primaryButtonBasic.onClick(lifecycleScope) {
                navigate(
                    ActionPassOverviewToPassDetails(
                        args.certificate,
                    ),
                )
            }
            // Tapping the QR code leads to the same details screen as the primary button.
            fragmentBinding.ivQr.onClick(lifecycleScope) {
                navigate(
                    ActionPassOverviewToPassDetails(
                        args.certificate,
                    ),
                )
            }
        } else {
            fragmentBinding.primaryButtonBasic.setButtonTitle(
                StringResource.StringIdResource(R.string.CertificateOverviewNotVerifiedButtonLabel))

            fragmentBinding.primaryButtonBasic.onClick(lifecycleScope) {
                // Connectivity is checked on every click rather than once at setup, so the retry
                // button, which calls performClick, checks it again.
                val btw = hasNetworkConnection(requireContext())

                if (btw) {
                    navigate(ActionPassOverviewToVerification(args.certificate))
                } else {
                    // With no host activity the click does nothing, and no dialog is shown.
                    hostActivity?.let { activity ->

                        val dialog = ButtonsBottomSheetDialog(
                            R.layout.bottom_sheet_actions_dialog,
                            activity,
                            InsetsConfig.ForView(R.id.skit_cl_bottom_sheet_dialog_parent, type = InsetsType.PADDING),
                            mainActionType = ButtonType.POSITIVE,
                            secondaryActionType = ButtonType.NEUTRAL,
                        ).apply {
                            setTitle(R.string.DialogNoInternetTitle)
                            setSubtitle(R.string.DialogNoInternetBody)
                            setTopImage(R.drawable.ill_warning)

                            // Retrying repeats the verification click
                            showButtonFirst(
                                title = R.string.DialogNoInternetPrimaryButton,
                                onClickAction = {
                                    fragmentBinding.primaryButtonBasic.performClick()
                                })
                            // The secondary button opens the system wireless settings so the user
                            // can reconnect before retrying.
                            showButtonLast(
                                title = R.string.DialogNoInternetSecondaryButton,
                                onClickAction = {
                                    activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                                })
                        }

                        dialog.show()
                    }
                }
            }
        }
    }

    override fun initViews(): Unit = observeWith(viewModel.getViewState<PassOverviewViewState>(), this, { viewState ->
        viewState.qrCode?.let { fragmentBinding.ivQr.setImageBitmap(it) }
        fragmentBinding.tvId.text = viewState.certId
        fragmentBinding.tvIssuer.text = viewState.issuer

        // A null resource id becomes 0, which clears the logo instead of keeping an old one.
        fragmentBinding.ivLogo.setImageResource(viewState.certificateImageResId ?: 0)
        // Without status text, the status view keeps its previous text and colour. With status
        // text, the colour is always the positive alert colour.
        if (viewState.statusText != null) {
            // Skipped when the fragment has no context, because colour and text both need one to
            // resolve.
            context?.let { context ->
                fragmentBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.alert_positive
                    )
                )
                fragmentBinding.tvStatus.text = viewState.statusText?.resolve(context)
            }
        }
    })

    override fun hasBottomInsets(): Boolean = false
}
