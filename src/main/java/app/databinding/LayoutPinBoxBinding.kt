/*
 * Binds the star image and number text of a pin box. inflate merges the layout straight into the
 * parent, so bind searches the parent, which also becomes the root the binding reports.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class LayoutPinBoxBinding(
    private val rootView: View,
    @JvmField val ivStar: ImageView,
    @JvmField val tvNumber: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LayoutPinBoxBinding {
            // Given a parent and no attach flag, inflate attaches the views and returns the
            // parent.
            inflater.inflate(R.layout.layout_pin_box, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(rootView: View): LayoutPinBoxBinding = LayoutPinBoxBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_star),
            ViewCompat.requireViewById(rootView, R.id.tv_number)
        )
    }
}
