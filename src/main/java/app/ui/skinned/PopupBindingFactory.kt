/*
 * Inflates the floating popup layout into a PopupView and assembles a PopupBinding from five child
 * views: close button, icon, container, message and title. Lookups are nested so each runs only
 * after the previous view was found, and a missing view ends in a NullPointerException that names
 * it.
 */
package app.ui.skinned

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.databinding.PopupBinding
import sk.it.greenpass.R

internal class PopupBindingFactory(private val target: PopupView) : () -> PopupBinding {
    override fun invoke(): PopupBinding {
        val inflater = LayoutInflater.from(target.context)
        // Passing the target as root attaches the inflated views to it, which lets
        // target.findViewById see them.
        inflater.inflate(R.layout.widget_floating_popup, target)
        // id is reassigned before every lookup; for example, if the icon is found but
        // popup_container is not, the error names popup_container.
        var id = R.id.iv_close
        val ivClose = target.findViewById<ImageButton?>(id)
        if (ivClose != null) {
            id = R.id.iv_icon
            val ivIcon = target.findViewById<ImageView?>(id)
            if (ivIcon != null) {
                id = R.id.popup_container
                val popupContainer = target.findViewById<ConstraintLayout?>(id)
                if (popupContainer != null) {
                    id = R.id.tv_message
                    val tvMessage = target.findViewById<TextView?>(id)
                    if (tvMessage != null) {
                        id = R.id.tv_title
                        val tvTitle = target.findViewById<TextView?>(id)
                        if (tvTitle != null) {
                            return PopupBinding(
                                target,
                                ivClose,
                                ivIcon,
                                popupContainer,
                                tvMessage,
                                tvTitle,
                            )
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                target.resources.getResourceName(
                    id,
                ),
            ),
        )
    }
}
