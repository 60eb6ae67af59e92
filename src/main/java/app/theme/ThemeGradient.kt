/*
 * A two-color gradient. It can become a GradientDrawable for view backgrounds or be painted over
 * the drawn pixels of a bitmap.
 */
package app.theme

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable

/**
 * A two-color gradient, top to bottom unless another orientation is given.
 */
data class ThemeGradient(
    val startColor: ColorValue,
    val endColor: ColorValue,
    val gradientDrawableOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
) {
    /**
     * The start color goes first, so with TOP_BOTTOM it sits at the top.
     */
    fun toDrawable(): GradientDrawable =
        GradientDrawable(gradientDrawableOrientation, intArrayOf(startColor.value, endColor.value))
}

/**
 * Paints the gradient over the opaque pixels of a copy of this bitmap.
 */
fun Bitmap.addGradientOnBitmap(gradient: ThemeGradient): Bitmap {
    // Draws on a mutable ARGB copy, leaving the source bitmap as it is.
    val result = copy(Bitmap.Config.ARGB_8888, true)
    // Only BOTTOM_TOP flips the direction; every other orientation is drawn vertically from top to
    // bottom.
    val bottomTop = gradient.gradientDrawableOrientation == GradientDrawable.Orientation.BOTTOM_TOP
    val paint = Paint().apply {
        shader = LinearGradient(
            0f, if (bottomTop) height.toFloat() else 0f,
            0f, if (bottomTop) 0f else height.toFloat(),
            gradient.startColor.value, gradient.endColor.value, Shader.TileMode.CLAMP
        )
        // SRC_ATOP keeps the bitmap's alpha, so transparent pixels stay transparent and only the
        // drawn shape takes the gradient.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    Canvas(result).drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    return result
}
