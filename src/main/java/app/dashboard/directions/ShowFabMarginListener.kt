/*
 * Writes each frame of ShowFabAction's animation, from the card width down to SPACING, into the
 * floating button's bottom margin after converting the dp value to pixels; the lambda returns null
 * early when the animated value is not an Int.
 */
package app.dashboard.directions

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.flows.passv2.overview.runSafely
import sk.elnenex.arch_android_ui_xml.dpToPx

internal class ShowFabMarginListener(private val action: ShowFabAction) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        runSafely {
            val value = animation.animatedValue as? Int ?: return@runSafely null
            val fab = action.fragment.fragmentBinding.fbAdd
            val layoutParams = fab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = value.dpToPx
            fab.layoutParams = layoutParams
        }
    }
}
