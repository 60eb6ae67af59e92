/*
 * Holds the eight views of the main toolbar layout, including the button containers, the back and
 * start icons, the title and the info banner frame.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class ToolbarBinding(
    private val rootView: View,
    @JvmField val barrier: Barrier,
    @JvmField val flToolbarInfoBannerContainer: FrameLayout,
    @JvmField val llButtonsContainer: LinearLayout,
    @JvmField val llLeftButtonsContainer: LinearLayout,
    @JvmField val skitToolbarIvBackIcon: ImageView,
    @JvmField val skitToolbarIvStartIcon: ImageView,
    @JvmField val skitToolbarTvTitle: TextView,
    @JvmField val spacing: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ToolbarBinding {
            // Inflates into the parent and attaches the layout there, so the parent is the root
            // passed to bind.
            inflater.inflate(R.layout.main_toolbar, parent)
            return bind(parent)
        }

        /**
         * Arguments are positional and must keep the constructor's order.
         * flToolbarInfoBannerContainer comes from fl_toolbar_info_banner, and the icon ids keep
         * their camel-case endings; any missing id throws here.
         */
        @JvmStatic
        fun bind(rootView: View): ToolbarBinding = ToolbarBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.barrier),
            ViewCompat.requireViewById(rootView, R.id.fl_toolbar_info_banner),
            ViewCompat.requireViewById(rootView, R.id.ll_buttons_container),
            ViewCompat.requireViewById(rootView, R.id.ll_left_buttons_container),
            ViewCompat.requireViewById(rootView, R.id.skit_toolbar_iv_backIcon),
            ViewCompat.requireViewById(rootView, R.id.skit_toolbar_iv_startIcon),
            ViewCompat.requireViewById(rootView, R.id.skit_toolbar_tv_title),
            ViewCompat.requireViewById(rootView, R.id.spacing)
        )
    }
}
