/*
 * Builds a help screen with a toolbar and up to two contact buttons, each shown only when the app
 * settings' config holds a support email or phone. The toolbar's back action goes to the current
 * activity, and each button's click turns its configured value into an implicit intent that is
 * handed to a chooser or a start helper.
 */
package sk.it.cert_core.features.helpdesk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.setButtonTitle
import app.ui.skinned.setTitle
import sk.it.cert_core.databinding.FragmentHelpdeskBinding
import sk.it.cert_core.viewBinding
import sk.it.common.intents.startActivitySafe
import sk.it.common.intents.startChooser
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.toolbar.setupToolbar
import sk.elnenex.arch_android_ui_xml.views.setOnClick
import sk.elnenex.arch_android_ui_xml.views.show

abstract class BaseHelpdeskFragment : Hilt_BaseHelpdeskFragment<FragmentHelpdeskBinding>() {
    override val fragmentBinding: FragmentHelpdeskBinding by viewBinding(factory = FragmentHelpdeskBinding::bind)

    override fun getLayoutId() = R.layout.fragment_helpdesk

    override fun isBlockingLoader() = false

    override fun clearViews() { }

    override fun isBottomNavVisible() = false

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(StringResource.Id(R.string.IssueReportingToolbarTitle))
        fragmentBinding.mtToolbar.setupToolbar(
            showLogo = false,
            navigationClickListener = { currentActivity?.onBackPressed() },
            lifecycleOwner = lifecycleOwner
        )

        // A null support email skips this whole block, so the email button is neither shown nor
        // given a click handler.
        appSettings.current().config.strings.supportEmail?.let { email ->
            fragmentBinding.btnSendEmail.apply {
                show()
                setButtonTitle(StringResource.Id(R.string.IssueReportingSendEmailButton))
                setOnClick(lifecycleOwner) {
                    // If the subject string doesn't resolve, an empty subject is used, and the
                    // same value also serves as the chooser title.
                    val subject = StringResource.Id(R.string.IssueReportingEmailSubject)
                        .resolve(requireContext()) ?: ""
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:$email").buildUpon()
                            .appendQueryParameter("subject", subject)
                            .appendQueryParameter("to", email)
                            .build()
                    }.startChooser(currentActivity, subject)
                }
            }
        }
        appSettings.current().config.strings.supportPhone?.let { phone ->
            fragmentBinding.btnMakeCall.apply {
                show()
                // The phone number is passed as a format argument, so the button title shows it.
                setButtonTitle(StringResource.Id(R.string.IssueReportingMakeCallButton, phone))
                setOnClick(lifecycleOwner) {
                    Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call, so no call permission is needed.
                        data = Uri.parse("tel:$phone")
                    }.also {
                        // The fragment's context is passed here, and it is nullable while the
                        // fragment is detached.
                        it.startActivitySafe(this@BaseHelpdeskFragment.context)
                    }
                }
            }
        }
    }
}
