/*
 * Inflates the main toolbar layout into a ToolbarHelper, looks up each of its eight child views by
 * id, and returns them in a ToolbarBinding whose root is the helper itself. Any lookup that finds
 * no view throws a NullPointerException naming the absent resource, so a layout without one of
 * these ids fails as soon as it is inflated rather than on first use. The binding is returned
 * typed as Any.
 */
package app.ui.skinned

import android.view.LayoutInflater
import androidx.constraintlayout.widget.Barrier
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import app.ui.databinding.ToolbarBinding
import sk.it.greenpass.R

internal class ToolbarInflater(private val parent: ToolbarHelper) : () -> Any {
  override fun invoke(): Any {
    val inflater = LayoutInflater.from(parent.context)
    // Passing the helper as root attaches the inflated views to it, so the lookups that follow
    // search inside the helper.
    inflater.inflate(R.layout.main_toolbar, parent)
    // getResourceName turns the numeric id back into its full package:type/name form for the error
    // message.
    val viewBarrier = parent.findViewById<Barrier>(R.id.barrier) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.barrier)))
    val viewFlToolbarInfoBannerContainer = parent.findViewById<FrameLayout>(R.id.fl_toolbar_info_banner) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.fl_toolbar_info_banner)))
    val viewLlButtonsContainer = parent.findViewById<LinearLayout>(R.id.ll_buttons_container) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.ll_buttons_container)))
    val viewLlLeftButtonsContainer = parent.findViewById<LinearLayout>(R.id.ll_left_buttons_container) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.ll_left_buttons_container)))
    val viewSkitToolbarIvBackIcon = parent.findViewById<ImageView>(R.id.skit_toolbar_iv_backIcon) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.skit_toolbar_iv_backIcon)))
    val viewSkitToolbarIvStartIcon = parent.findViewById<ImageView>(R.id.skit_toolbar_iv_startIcon) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.skit_toolbar_iv_startIcon)))
    val viewSkitToolbarTvTitle = parent.findViewById<TextView>(R.id.skit_toolbar_tv_title) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.skit_toolbar_tv_title)))
    val viewSpacing = parent.findViewById<View>(R.id.spacing) ?: throw NullPointerException("Missing required view with ID: %s".format(parent.resources.getResourceName(R.id.spacing)))
    // The helper itself is the binding root, because the layout's views were attached directly
    // into it.
    return ToolbarBinding(
        rootView = parent,
        barrier = viewBarrier,
        flToolbarInfoBannerContainer = viewFlToolbarInfoBannerContainer,
        llButtonsContainer = viewLlButtonsContainer,
        llLeftButtonsContainer = viewLlLeftButtonsContainer,
        skitToolbarIvBackIcon = viewSkitToolbarIvBackIcon,
        skitToolbarIvStartIcon = viewSkitToolbarIvStartIcon,
        skitToolbarTvTitle = viewSkitToolbarTvTitle,
        spacing = viewSpacing
    )
  }
}
