/*
 * Draws a framed button whose colours, icon tint and title style come from the ButtonsTheme that
 * themeFor picks from the global theme. applyEnabled chooses the active or disabled colours.
 * applyPressed shows the pressed colours, and on release it hands back to applyEnabled, so the
 * enabled state decides the look once a press ends. Every colour change builds a fresh rounded
 * background, and Size sets the height and text size through applySize.
 */
package app.ui.skinned

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import app.GlobalComponents
import app.theme.ColorValue
import app.theme.DefaultTheme
import app.theme.TextStyle
import app.theme2.ButtonsTheme
import app.ui.kit.databinding.ButtonBinding
import app.ui.skin.Skinnable
import sk.elnenex.arch_android_ui_xml.helpers.applyTextStyle
import sk.elnenex.arch_android_ui_xml.helpers.attach
import sk.elnenex.arch_android_ui_xml.helpers.toColorStateList
import sk.it.utils.StringResource

/**
 * A button with a title and optional start and end icons. Its colours follow the ButtonsTheme of
 * its variant for the active, pressed and disabled states.
 */
abstract class SkinnableButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), Skinnable<ButtonsTheme> {

    enum class Size(private val heightDp: Int, private val textSizeSp: Float) {
        SMALL(32, 14f), MEDIUM(40, 14f), LARGE(48, 16f);

        /**
         * Counts from one in declaration order: SMALL gives 1, MEDIUM 2 and LARGE 3, so reordering
         * the constants changes these values.
         */
        fun rawValue(): Int = ordinal + 1

        /**
         * Converts dp to pixels and truncates: MEDIUM's 40 dp at density 2.625 gives 105 px.
         */
        internal fun height(context: Context): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp.toFloat(), context.resources.displayMetrics).toInt()

        internal fun textSize(): Float = textSizeSp
    }

    val viewBinding: ButtonBinding by lazy(ButtonViewBinder(this))

    /**
     * Setting either icon re-applies both, so the other side keeps its current drawable.
     */
    var startIcon: Drawable? = null
        set(value) {
            field = value
            updateIcons()
        }

    var endIcon: Drawable? = null
        set(value) {
            field = value
            updateIcons()
        }

    companion object {
        fun applySize(button: SkinnableButton, size: Size) {
            // The height is only a minimum, so the button can still grow for larger content.
            button.minimumHeight = size.height(button.context)
            button.viewBinding.tvButtonTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.textSize())
        }
    }

    init {
        isClickable = true
        isFocusable = true
        // attach receives the binding supplier, the touch set-up built from attrs, and a callback
        // that applies the colours for the current enabled state.
        attach(this, { viewBinding }, TouchListenerSetup(this, attrs), { applyEnabled(isEnabled) })
    }

    fun setButtonTitle(title: StringResource?) {
        viewBinding.tvButtonTitle.text = title?.resolve(context)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        EnabledChangeListener(this)(enabled)
    }

    fun applyEnabled(isEnabled: Boolean) {
        // With no ButtonsTheme for this button, the colours are left as they are.
        val theme = buttonTheme() ?: return
        if (isEnabled) {
            applyColors(theme.active_backgroundColor, theme.active_borderColor, theme.active_textColor, theme.active_iconColor, theme.active_titleTextStyle)
        } else {
            applyColors(theme.disabled_backgroundColor, theme.disabled_borderColor, theme.disabled_textColor, theme.disabled_iconColor, theme.disabled_titleTextStyle)
        }
    }

    fun applyPressed(isPressed: Boolean) {
        val theme = buttonTheme() ?: return
        if (isPressed) {
            applyColors(theme.pressed_backgroundColor, theme.pressed_borderColor, theme.pressed_textColor, theme.pressed_iconColor, theme.pressed_titleTextStyle)
        } else {
            applyEnabled(isEnabled)
        }
    }

    private fun buttonTheme(): ButtonsTheme? {
        // The global theme is filled in the first time it is needed and is then shared with every
        // other reader of GlobalComponents.theme.
        if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
        return themeFor(GlobalComponents.theme)
    }

    private fun applyColors(background: ColorValue?, border: ColorValue?, text: ColorValue?, icon: ColorValue?, textStyle: TextStyle?) {
        textStyle?.let { viewBinding.tvButtonTitle.applyTextStyle(it.value) }
        this.background = GradientDrawable().apply {
            cornerRadius = 4 * resources.displayMetrics.density
            // A null background colour becomes 0, which is fully transparent; a null border leaves
            // no stroke.
            setColor(background?.value ?: 0)
            // The stroke width is the density truncated to whole pixels, but at least one: density
            // 2.75 gives 2 px and 0.75 gives 1 px.
            border?.let { setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), it.value) }
        }
        text?.let { viewBinding.tvButtonTitle.setTextColor(it.value) }
        icon?.let { androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(viewBinding.tvButtonTitle, it.value.toColorStateList()) }
    }

    private fun updateIcons() {
        // Relative placement puts startIcon on the right in right-to-left layouts.
        viewBinding.tvButtonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, endIcon, null)
    }
}
