package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows content from zero to targetHeight while turning arrow back by rotate degrees from
 * rotation. At the end the content wraps its own height again.
 */
class ExpandAnimation(
    private val rotation: Float,
    private val arrow: View,
    private val rotate: Float,
    private val content: View,
    private val targetHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        content.layoutParams.height = if (interpolatedTime >= 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        arrow.rotation = rotation - rotate * interpolatedTime
        content.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
