/*
 * Returns the dashboard's floating button to its add state, the reverse of HideFabAction. The
 * bottom margin moves back to SPACING, either animated over 300 ms through ShowFabMarginListener
 * or set at once, and the add icon and label are restored.
 */
package app.dashboard.directions

import android.animation.ValueAnimator
import android.view.ViewGroup
import sk.elnenex.arch_android_ui_xml.dpToPx
import sk.it.app.flows.dashboard.DashboardFragment
import sk.it.greenpass.R

internal class ShowFabAction(val fragment: DashboardFragment, private val animate: Boolean) : () -> Unit {

    override fun invoke() {
        if (animate) {
            ValueAnimator.ofInt(
                fragment.cardWidth.toInt(),
                fragment.SPACING
            ).apply {
                duration = 300
                start()
                addUpdateListener(ShowFabMarginListener(this@ShowFabAction))
            }
        } else {
            val fab = fragment.fragmentBinding.fbAdd
            val layoutParams = fab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = fragment.SPACING.dpToPx
            fab.layoutParams = layoutParams
        }

        fragment.fragmentBinding.fbAdd.setIconResource(R.drawable.ic_add)
        fragment.fragmentBinding.fbAdd.text = fragment.getString(R.string.HomeScreenFabAddLabel)
        // The flag is flipped rather than set, so it matches the button only while show and hide
        // calls alternate.
        fragment.isFabMenuHidden = !fragment.isFabMenuHidden
    }
}
