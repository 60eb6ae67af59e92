/*
 * Base button whose state setter restyles it from the theme that themeFor picks out of
 * GlobalComponents.theme. Each assignment stores the state and, when a theme is found, resets
 * caps, padding and height, rebuilds a layered background with tinted fill and bottom-line layers,
 * and applies the text colour. ENABLED uses the theme colours as given, and any other value,
 * including null, draws the background layers at half alpha.
 */
package app.ui.skinned

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.ui.kit.GlobalComponents
import app.ui.kit.skin.Skinnable
import app.theme2.ButtonsIDSKTheme
import app.ui.kit.view.focusColor
import app.ui.kit.withAlpha
import sk.it.greenpass.R

abstract class StateButton protected constructor(context: Context) : AppCompatButton(context  , null), Skinnable<ButtonsIDSKTheme> {

    enum class ButtonState { ENABLED, DISABLED }

    /**
     * Nothing is restyled until this is first assigned, and assigning the same value again repeats
     * the whole restyle.
     */
    var state: ButtonState? = null
        set(value) {
            field = value
            (themeFor(GlobalComponents.theme))?.let { theme ->

                isAllCaps = false
                setPadding(0, 0, 0, 0)
                setHeight(resources.getDimensionPixelSize(R.dimen.button_height_idsk))
                val layerDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.idsk_button_background
                ) as? LayerDrawable
                // If the drawable is not a LayerDrawable this block is skipped and the previous
                // background stays, but the text colour below is still applied.
                layerDrawable?.let {
                    // Mutating gives this button its own drawable state, so the tints below do not
                    // spread to other drawables loaded from the same resource.
                    it.mutate()
                    theme.backgroundColor?.value?.toInt()?.let { fillColor ->
                        val buttonFill = it.findDrawableByLayerId(R.id.idsk_button_background)
                        if (state == ButtonState.ENABLED) {
                            buttonFill?.setTint(fillColor)
                        } else {
                            // For a DISABLED or null state an opaque fill becomes half
                            // transparent; if withAlpha returns null, the unchanged colour is
                            // used.
                            buttonFill?.setTint(fillColor.withAlpha(.5f) ?: fillColor)
                        }
                        it.setDrawableByLayerId(
                            R.id.idsk_button_background,
                            buttonFill
                        )
                    }

                    theme.bottomLineColor?.value?.toInt()?.let { lineColor ->
                        val drawableByLayerId: Drawable? =
                            it.findDrawableByLayerId(R.id.idsk_button_bottom_line)

                        if (state == ButtonState.ENABLED) {
                            drawableByLayerId?.setTint(lineColor)

                        } else {
                            drawableByLayerId?.setTint(
                                lineColor.withAlpha(.5f) ?: lineColor
                            )
                        }
                        it.setDrawableByLayerId(
                            R.id.idsk_button_bottom_line,
                            drawableByLayerId
                        )
                    }
                    stateListAnimator = null
                    background = layerDrawable
                }

                // Text colour is applied as given for every state, unlike the dimmed background
                // layers.
                theme.textColor?.value?.toInt()?.let{textColor -> setTextColor(textColor) }
                theme.textStyle?.value?.toInt()?.let{  textStyle -> focusColor = textStyle }
            }
        }

    override val documentation: String?
        get() = null

}
