/*
 * Binds the pinpad button layout's number text and key icon views. inflate attaches the layout to
 * the given parent and then binds against that parent, so the parent serves as the root. bind
 * throws if either view id is missing under the root.
 */
package design.kit.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class LayoutPinpadButtonBinding(
    private val rootView: View,
    @JvmField val tvNumber: TextView,
    @JvmField val ivKeyIcon: ImageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LayoutPinpadButtonBinding {
            inflater.inflate(R.layout.layout_pinpad_button, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(rootView: View): LayoutPinpadButtonBinding = LayoutPinpadButtonBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tv_number),
            ViewCompat.requireViewById(rootView, R.id.iv_key_icon)
        )
    }
}
