/*
 * Binds the pin pad's progress views: a show-password icon, a star icon, the container for pin
 * boxes, a number text, and the error and title texts. As with the pin box, inflate attaches the
 * layout into the parent and binds against that parent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class LayoutPinPadProgressBinding(
    private val rootView: View,
    @JvmField val ivShowPass: ImageView,
    @JvmField val ivStar: ImageView,
    @JvmField val pinBoxcontainer: LinearLayout,
    @JvmField val tvNumber: TextView,
    @JvmField val tvPinError: TextView,
    @JvmField val tvPinTitle: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LayoutPinPadProgressBinding {
            inflater.inflate(R.layout.layout_pinpad_progress, parent)
            // The parent becomes the binding's root, so getRoot returns the container the caller
            // passed, not the layout's own top view.
            return bind(parent)
        }

        /**
         * Each lookup throws when its id is missing.
         */
        @JvmStatic
        fun bind(rootView: View): LayoutPinPadProgressBinding = LayoutPinPadProgressBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_showPass),
            ViewCompat.requireViewById(rootView, R.id.iv_star),
            ViewCompat.requireViewById(rootView, R.id.pinBoxcontainer),
            ViewCompat.requireViewById(rootView, R.id.tv_number),
            ViewCompat.requireViewById(rootView, R.id.tv_pin_error),
            ViewCompat.requireViewById(rootView, R.id.tv_pin_title)
        )
    }
}
