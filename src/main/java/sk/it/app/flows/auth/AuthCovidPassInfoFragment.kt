/*
 * Static help screen for the covid pass import, with no view-model state. It sets the toolbar
 * title, wires the toolbar's navigation button to the host activity's back press, and renders a
 * description whose formatted text carries a link span.
 */
package sk.it.app.flows.auth

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportCovidpassInfoBinding
import sk.it.greenpass.R
import sk.it.utils.view_binding.viewBinding
import sk.it.utils.StringResource.StringIdResource
import sk.uikit.core.view.span.LinkSpan
import sk.uikit.core.view.span.SpannableFormatter

@AndroidEntryPoint
internal class AuthCovidPassInfoFragment : Hilt_AuthCovidPassInfoFragment<FragmentImportCovidpassInfoBinding>() {

    /**
     * Fixed at false.
     */
    val isNavigationEnabled: Boolean
        get() = false

    override val fragmentBinding: FragmentImportCovidpassInfoBinding by viewBinding(FragmentImportCovidpassInfoBinding::bind)

    override val layoutResId: Int
        get() = R.layout.fragment_import_covidpass_info

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(StringIdResource(R.string.GP_OnlineImportCovidPassDetailTitle))
        fragmentBinding.mtToolbar.setupToolbar(
            showLogo = false,
            onNavigationClick = { hostActivity?.onBackPressed() },
            scope = lifecycleScope
        )
        // The resolved string is formatted with one span argument holding a LinkSpan; if
        // resolution yields null, an empty string is formatted instead.
        fragmentBinding.tvDescription.setText(
            SpannableFormatter.format(
                StringIdResource(R.string.GP_OnlineImportCovidPassDetail).resolve(
                    requireContext()
                ) ?: "", spans = arrayOf(
                    SpannableFormatter.SpanArgument(
                        arrayOf<Any?>(LinkSpan())
                    )
                )
            )
        )
    }

    /**
     * Empty, as this screen observes no view model.
     */
    override fun observeViewModel() {
    }
}
