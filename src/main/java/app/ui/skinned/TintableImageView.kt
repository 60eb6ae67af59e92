/*
 * An AppCompatImageView that recolors itself from the ImageTheme resolved out of a Theme.
 * applyTheme tints the image and background, then can replace the drawable with a bitmap copy that
 * has a gradient drawn over it. setImageResource reapplies the global theme after each new
 * resource, so tint and gradient follow image changes.
 */
package app.ui.skinned

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import app.DefaultTheme
import app.GlobalComponents
import app.addGradientOnBitmap
import app.skin.Skinnable
import app.theme.Theme
import app.theme2.ImageTheme
import app.toColorStateList
import app.views.setupView
import unnamed.ThemedViewApplier

abstract class TintableImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs),
    Skinnable<ImageTheme> {
    /**
     * Last id passed to setImageResource; a repeat call with the same id skips both reloading and
     * rethemeing.
     */
    private var imageResId: Int? = null

    init {
        setupView(binding = {}, attributes = {}, themeApplier = ThemedViewApplier(2, this@TintableImageView))
    }

    fun applyTheme(theme: Theme) {
        resolveStyle(theme)?.apply {
            tint?.value?.let {
                imageTintList = toColorStateList(it.toInt())
                background?.setTintList(toColorStateList(it.toInt()))
            }
            // The gradient is drawn onto a bitmap of whatever drawable is current, so it layers
            // onto the shown image; setImageResource reruns it only after loading a fresh
            // resource.
            gradient?.let { gradientStyle ->
                drawable?.toBitmap()?.let { bitmap ->
                    setImageDrawable(BitmapDrawable(resources, bitmap.addGradientOnBitmap(gradientStyle)))
                }
            }
        }
    }

    override fun setImageResource(resId: Int) {
        if (imageResId == null || imageResId != resId) {
            imageResId = resId
            super.setImageResource(resId)

            // Apply the current global theme, falling back to the default one
            if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
            applyTheme(GlobalComponents.theme!!)
        }
    }
}
