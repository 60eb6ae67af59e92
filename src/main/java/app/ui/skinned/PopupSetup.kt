/*
 * Prepares a PopupView after its binding exists. It copies the binding's icon, title, message,
 * root and close button into the view, runs its initialize(), and then gives the container and
 * close button click delegates built with this setup.
 */
package app.ui.skinned

import android.view.ViewGroup
import unnamed.ClickDelegate

internal class PopupSetup(val target: PopupView) : () -> Unit {
    override fun invoke() {
        target.isHapticFeedbackEnabled = true
        // Keep the popup above every other view
        target.translationZ = Int.MAX_VALUE.toFloat()
        target.icon = target.customViewBinding.ivIcon
        target.title = target.customViewBinding.tvTitle
        target.message = target.customViewBinding.tvMessage
        target.bindingRoot = target.customViewBinding.root as? ViewGroup
        target.setClose(target.customViewBinding.ivClose)

        target.initialize()
        target.customViewBinding.popupContainer.setOnClickListener(
            ClickDelegate(0, this)
        )
        target.customViewBinding.ivClose.setOnClickListener(ClickDelegate(1, this))
    }
}
