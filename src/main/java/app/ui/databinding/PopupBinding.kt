/*
 * Holds the close button, icon, container, message and title of the floating popup layout, which
 * PopupView colours through this binding.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.it.greenpass.R

class PopupBinding(
    private val rootView: View,
    @JvmField val ivClose: ImageButton,
    @JvmField val ivIcon: ImageView,
    @JvmField val popupContainer: ConstraintLayout,
    @JvmField val tvMessage: TextView,
    @JvmField val tvTitle: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PopupBinding {
            // Attaching to the parent makes the parent the root that the views are searched under.
            inflater.inflate(R.layout.widget_floating_popup, parent)
            return bind(parent)
        }

        /**
         * Arguments are positional, so their order must follow the constructor's: close, icon,
         * container, message, title.
         */
        @JvmStatic
        fun bind(rootView: View): PopupBinding = PopupBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.iv_close),
            ViewCompat.requireViewById(rootView, R.id.iv_icon),
            ViewCompat.requireViewById(rootView, R.id.popup_container),
            ViewCompat.requireViewById(rootView, R.id.tv_message),
            ViewCompat.requireViewById(rootView, R.id.tv_title)
        )
    }
}
