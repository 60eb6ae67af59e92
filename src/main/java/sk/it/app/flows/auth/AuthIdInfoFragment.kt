/*
 * Shows a static help screen for the ID import. It sets the toolbar title, sends the navigation
 * click to the activity's back handling, and formats the body text with a link span.
 */
package sk.it.app.flows.auth

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportIdInfoBinding
import sk.it.utils.view_binding.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.ui.extensions.text.LinkSpan
import sk.elnenex.ui.extensions.text.SpannableFormatter

@AndroidEntryPoint
class AuthIdInfoFragment : Hilt_AuthIdInfoFragment<FragmentImportIdInfoBinding>() {

    override val fragmentBinding by viewBinding(FragmentImportIdInfoBinding::bind)
    override val layoutRes = R.layout.fragment_import_id_info
    val isCloseable: Boolean = false

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(fragmentBinding) {
            mtToolbar.setTitle(StringResource.StringIdResource(R.string.OnlineImportIdInfoToolbarTitle))
            mtToolbar.setupToolbar(
                false,
                onNavigationClick = {
                    activity?.onBackPressed()
                },
                scope = lifecycleScope
            )
            // If the string resource resolves to null, the formatter gets an empty string instead.
            // The single LinkSpan is supplied as the span argument for the formatted body.
            tvDescription.text = SpannableFormatter.format(
                StringResource.StringIdResource(R.string.OnlineImportIdInfoBody).resolve(context) ?: "",
                spanArguments = arrayOf(SpannableFormatter.SpanArgument(LinkSpan())))
        }
    }

    fun setupViews() = Unit

}
