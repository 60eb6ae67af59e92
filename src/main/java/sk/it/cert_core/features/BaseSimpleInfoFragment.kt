/*
 * Fills the fragment_simple_info layout from the InfoContent a subclass provides.
 * onFragmentViewCreated puts the title on the toolbar and makes its navigation button go back, and
 * initViews writes the description. Both resolve their StringResource against the current context.
 */
package sk.it.cert_core.features

import android.os.Bundle
import android.view.View
import app.config.remote.AppConfigHolder
import sk.it.cert_core.databinding.FragmentSimpleInfoBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * An info screen with a toolbar title and a description. Subclasses supply the texts and may
 * format the description themselves in initViews.
 */
abstract class BaseSimpleInfoFragment : Hilt_BaseSimpleInfoFragment<FragmentSimpleInfoBinding>() {

    data class InfoContent(
        val title: StringResource,
        val description: StringResource
    )

    abstract val infoContent: InfoContent

    val configHolder: AppConfigHolder
        get() = appConfigHolder

    /**
     * Each read binds requireView() afresh, repeating the id lookups, and throws
     * IllegalStateException while the fragment has no view.
     */
    override val fragmentBinding: FragmentSimpleInfoBinding
        get() = FragmentSimpleInfoBinding.bind(requireView())

    override fun getLayoutId(): Int = R.layout.fragment_simple_info

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.toolbar.title = infoContent.title.resolve(context)
        // hostActivity?. makes the click do nothing when there is no host activity.
        fragmentBinding.toolbar.setNavigationOnClickListener { hostActivity?.onBackPressed() }
    }

    override fun initViews() {
        fragmentBinding.tvDescription.text = infoContent.description.resolve(context)
    }
}
