package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Shrinks content from initialHeight to zero, then hides it, while turning arrow on by rotate
 * degrees from rotation.
 */
class CollapseAnimation(
    private val rotation: Float,
    private val arrow: View,
    private val rotate: Float,
    private val content: View,
    private val initialHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime >= 1f) {
            content.visibility = View.GONE
        } else {
            content.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
        }
        arrow.rotation = rotation + rotate * interpolatedTime
        content.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
