/*
 * Holds the title text of the button layout, found by id under the view that is bound.
 */
package app.ui.kit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class ButtonBinding(
    private val rootView: View,
    @JvmField val tvButtonTitle: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ButtonBinding {
            // Attaches the layout to the parent, which then serves as the binding's root.
            inflater.inflate(R.layout.button, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(rootView: View): ButtonBinding = ButtonBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.tv_button_title)
        )
    }
}
