/*
 * Base for side-menu info screens. Subclasses give a title and an optional body, which are
 * resolved into the views on each view creation with the fragment's context; the toolbar goes
 * back.
 */
package sk.it.cert_core.features.sidemenu_info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import sk.it.cert_core.databinding.FragmentSideMenuInfoBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Shows a title and, when there is one, a body; the body view is hidden otherwise.
 */
abstract class BaseSideMenuInfoFragment : Hilt_BaseSideMenuInfoFragment<FragmentSideMenuInfoBinding>() {

    val viewModel: SideMenuInfoViewModel by viewModels()

    /**
     * Read on each view creation and resolved at that time.
     */
    abstract val titleResource: StringResource

    /**
     * Null hides the body view instead of leaving it blank.
     */
    abstract val bodyResource: StringResource?

    override val fragmentBinding: FragmentSideMenuInfoBinding
        get() = FragmentSideMenuInfoBinding.bind(requireView())

    override fun getLayoutId(): Int = R.layout.fragment_side_menu_info

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.toolbar.setNavigationOnClickListener { hostActivity?.onBackPressed() }
        fragmentBinding.tvTitle.text = titleResource.resolve(context)
        val body = bodyResource
        // Visibility is set on every view creation, so each new view follows the current value of
        // bodyResource.
        fragmentBinding.tvBody.visibility = if (body == null) View.GONE else View.VISIBLE
        fragmentBinding.tvBody.text = body?.resolve(context)
    }

    override fun initViews() = Unit
}
