/*
 * Shows an information screen whose title, body text, button label and target URL all come from
 * this destination's navigation arguments. When the view is created, it sets the toolbar title and
 * back navigation. It then fills the description either as HTML with tappable links or as plain
 * text, depending on a flag in the arguments. Finally it wires the button to open the URL with an
 * ACTION_VIEW intent, and shows a short toast if no app can handle it.
 */
package sk.it.app.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.info.InfoWithButtonFragmentArgs
import app.ui.setButtonTitle
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentInfoWithButtonBinding
import sk.it.arch_android_business.intent.IntentLauncher
import sk.it.greenpass.R
import sk.it.utils.text.parseHtml
import sk.it.utils.viewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.setupNavigation
import sk.elnenex.arch_android_ui_xml.util.setOnThrottledClickListener

@AndroidEntryPoint
class InfoWithButtonFragment : Hilt_InfoWithButtonFragment() {

    override val fragmentBinding: FragmentInfoWithButtonBinding by viewBinding(FragmentInfoWithButtonBinding::bind)

    /**
     * Navigation arguments for this destination; every text on the screen and the button's URL are
     * read from here.
     */
    private val viewModel by navArgs<InfoWithButtonFragmentArgs>()

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.title = viewModel.title.resolve(context)
        fragmentBinding.mtToolbar.setupNavigation(false, onBackClick = {
            hostActivity?.onBackPressed()
        }, scope = lifecycleScope)

        // The description is only filled while a context is available; otherwise it keeps whatever
        // the layout gives it.
        context?.let {
            // Links inside an HTML body are only tappable once LinkMovementMethod is set; without
            // it the link spans render but ignore touches.
            if (viewModel.hasBodyCdata) {
                fragmentBinding.tvDescription.isClickable = true
                fragmentBinding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
                fragmentBinding.tvDescription.setLinkTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.linkColor
                    )
                )
                // A null resolved body becomes an empty string before parsing, so the view ends up
                // blank rather than failing.
                fragmentBinding.tvDescription.text = viewModel.body.resolve(it).orEmpty().parseHtml()
            } else {
                fragmentBinding.tvDescription.text = viewModel.body.resolve(it).orEmpty()
            }
        }

        fragmentBinding.confirmButton.setButtonTitle(viewModel.buttonTitle)
        fragmentBinding.confirmButton.setOnThrottledClickListener(lifecycleScope) {
            try {
                IntentLauncher.launch(
                    Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.url)),
                    hostActivity
                )
            } catch (ex: ActivityNotFoundException) {
                // Reached when launching throws ActivityNotFoundException, meaning no installed
                // app can view the URL, so the user gets a message instead of a crash.
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.GP_OnlineImportInfoGoToNCZIwebError),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_info_with_button

    override fun hasBottomInsets(): Boolean = false

    override fun initViews() {
        // Do nothing
    }
}
