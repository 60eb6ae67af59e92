/*
 * Shows a screen saying there is nothing left to import, with a tappable HTML description and one
 * button that leads to the dashboard. The layout comes from getLayoutId and the views from the
 * binding delegate. onFragmentViewCreated then fills the toolbar, the description and the button,
 * and initViews has nothing to do.
 */
package sk.it.app.flows.server_import

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import app.cert.ui.parseHtml
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportCertificatesEmptyBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource.StringIdResource
import sk.it.utils.view_binding.viewBinding

@AndroidEntryPoint
class ImportCertificatesEmptyFragment : Hilt_ImportCertificatesEmptyFragment<FragmentImportCertificatesEmptyBinding>() {

    override val fragmentBinding: FragmentImportCertificatesEmptyBinding by viewBinding(
        FragmentImportCertificatesEmptyBinding::bind
    )

    override fun hasBottomInsets() = false

    override fun getLayoutId() = R.layout.fragment_import_certificates_empty

    fun isNavigable(): Boolean = true

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(fragmentBinding) {

            btnNext.setButtonTitle(StringIdResource(R.string.GP_OnlineImportAlreadyAllImportedButtonTitle))
            mtToolbar.setTitle(StringIdResource(R.string.GP_OnlineImportAlreadyAllImportedNavigationTitle))

            mtToolbar.setupToolbar(false, scope = lifecycleScope)

            // The description is set up only while a context is present, since the string resource
            // and link colour need one to resolve.
            context?.let {
                tvDescription.isClickable = true
                // LinkMovementMethod makes links in the parsed HTML respond to taps; isClickable
                // alone would not open them.
                tvDescription.movementMethod = LinkMovementMethod.getInstance()
                tvDescription.setLinkTextColor(ContextCompat.getColor(it, R.color.linkColor))
                // If the resource resolves to null, an empty string is parsed, so the view shows
                // no text instead of failing.
                tvDescription.text = parseHtml(
                    StringIdResource(R.string.GP_OnlineImportAlreadyAllImportedDescription).resolve(it) ?: ""
                )
            }

            // The action carries no arguments, so the dashboard opens with its defaults.
            btnNext.onClick(lifecycleScope) {
                navigate(
                    ActionOnlyNavDirections(R.id.action_importCertificatesEmptyFragment_to_dashboardFragment)
                )
            }
        }
    }

    override fun initViews() {}
}
