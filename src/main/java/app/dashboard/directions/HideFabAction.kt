/*
 * Switches the dashboard's floating button into its cancel state. It raises the button's bottom
 * margin, either animated over 300 ms or set at once, then applies the cancel icon and label and
 * flips the fragment's fab-menu flag.
 */
package app.dashboard.directions

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.flows.passv2.overview.withFragmentBinding
import sk.elnenex.arch_android_ui_xml.dpToPx
import sk.it.app.flows.dashboard.DashboardFragment

internal class HideFabAction(val fragment: DashboardFragment, private val animate: Boolean) : () -> Unit {

    override fun invoke() {
        // The animated values run from SPACING to the card width; HideFabMarginListener treats
        // each one as dp and writes it to the margin.
        if (animate) {
            ValueAnimator.ofInt(
                fragment.SPACING,
                fragment.cardWidth.toInt()
            ).apply {
                duration = 300
                start()
                addUpdateListener(HideFabMarginListener(this@HideFabAction))
            }
        } else {
            val fab = fragment.fragmentBinding.fbAdd
            val layoutParams = fab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 180.dpToPx
            fab.layoutParams = layoutParams
        }

        fragment.withFragmentBinding(SetFabCancelStyle(this))
        fragment.isFabMenuHidden = !fragment.isFabMenuHidden
    }
}
