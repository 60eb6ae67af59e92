/*
 * Function object that inflates layout_pinpad_progress into a PinPadView and returns a
 * LayoutPinpadProgressBinding over its views. The six views are looked up one after another. The
 * first one missing ends the chain with a NullPointerException that names its resource, so the
 * binding is only built when all of them exist.
 */
package app.ui.skinned

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.LayoutPinpadProgressBinding
import sk.it.greenpass.R
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewRaw

class PinPadProgressBinder(
    val parent: PinPadView,
) : () -> LayoutPinpadProgressBinding {
    override fun invoke(): LayoutPinpadProgressBinding {
        // Inflates the layout into the parent and binds its views.
        val inflater = LayoutInflater.from(parent.context)
        // Attached directly to the parent, so the lookups below search the parent. A view with the
        // same id already in the parent would be found first.
        inflater.inflate(R.layout.layout_pinpad_progress, parent)
        // Holds the id now being checked. When a lookup fails, it still points at that id.
        var missingId = R.id.iv_showPass
        val showPass = parent.findViewById<ImageViewRaw>(R.id.iv_showPass)
        if (showPass != null) {
            missingId = R.id.iv_star
            val star = parent.findViewById<ImageViewRaw>(R.id.iv_star)
            if (star != null) {
                missingId = R.id.pinBoxcontainer
                val container = parent.findViewById<LinearLayout>(R.id.pinBoxcontainer)
                if (container != null) {
                    missingId = R.id.tv_number
                    val number = parent.findViewById<TextViewRaw>(R.id.tv_number)
                    if (number != null) {
                        missingId = R.id.tv_pin_error
                        val error = parent.findViewById<TextView>(R.id.tv_pin_error)
                        if (error != null) {
                            missingId = R.id.tv_pin_title
                            val title = parent.findViewById<TextView>(R.id.tv_pin_title)
                            if (title != null) {
                                // The parent itself is used as the binding root, because inflation
                                // attached the layout to it.
                                return LayoutPinpadProgressBinding(parent, showPass, star, container, number, error, title)
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_star is not found, the message contains the full resource name of
        // iv_star.
        val resourceName = parent.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
