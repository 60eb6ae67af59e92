package sk.it.cert_core.features.helpdesk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import sk.it.cert_core.databinding.FragmentHelpdeskBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource

abstract class BaseHelpdeskFragment : Hilt_BaseHelpdeskFragment<FragmentHelpdeskBinding>() {
    override val fragmentBinding: FragmentHelpdeskBinding get() = FragmentHelpdeskBinding.bind(requireView())

    override val layoutId: Int get() = R.layout.fragment_helpdesk

    fun isBlockingLoader() = false

    fun clearViews() { }

    fun isBottomNavVisible() = false

    override fun initViews() = Unit

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(R.string.IssueReportingToolbarTitle)
        fragmentBinding.mtToolbar.setNavigationOnClickListener { hostActivity?.onBackPressed() }

        // Each contact button is shown only when the current config supplies that contact.
        appConfigHolder.getAppConfig().generalConfig().supportEmail?.let { email ->
            fragmentBinding.btnSendEmail.apply {
                isVisible = true
                setText(R.string.IssueReportingSendEmailButton)
                setOnClickListener {
                    // If the string does not resolve, the subject is empty.
                    val subject = StringResource.StringIdResource(R.string.IssueReportingEmailSubject)
                        .resolve(requireContext()) ?: ""
                    // SENDTO with a mailto URI limits the chooser to email apps. The address goes
                    // both in the URI path and in a "to" parameter, and appendQueryParameter
                    // encodes the subject.
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:$email").buildUpon()
                            .appendQueryParameter("subject", subject)
                            .appendQueryParameter("to", email)
                            .build()
                    }.let { startActivity(Intent.createChooser(it, subject)) }
                }
            }
        }
        appConfigHolder.getAppConfig().generalConfig().callCentreNumber?.let { phone ->
            fragmentBinding.btnMakeCall.apply {
                isVisible = true
                // The phone number is passed as a format argument of the button title.
                text = StringResource.StringIdResource(R.string.IssueReportingMakeCallButton, phone).resolve(context)
                setOnClickListener {
                    Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL only fills in the dialer, so the user still confirms the
                        // call and no call permission is needed.
                        data = Uri.parse("tel:$phone")
                    }.also {
                        runCatching { startActivity(it) }
                    }
                }
            }
        }
    }
}
