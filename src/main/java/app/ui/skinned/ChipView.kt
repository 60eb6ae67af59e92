/*
 * Base chip view that restyles itself from the global theme whenever its selected flag changes.
 * setSelected takes the style for the current theme and picks either the selected or the normal
 * icon, text and background colors. setIconResource and setText write straight into the chip's
 * image and text views through customViewBinding. The theme is created on demand, so selection can
 * change before any theme has been installed.
 */
package app.ui.skinned

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.DefaultTheme
import app.GlobalComponents
import app.applyBackground
import app.databinding.LayoutChipBinding
import app.skin.Skinnable
import app.theme2.ChipsTheme
import sk.it.greenpass.R
import sk.it.utils.StringResource

abstract class ChipView protected constructor(context: Context) : ConstraintLayout(context), Skinnable<ChipsTheme> {

    fun setIconResource(iconRes: Int) {
        customViewBinding.ivChip.setImageResource(iconRes)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Installs a DefaultTheme the first time any theme is needed, so the !! on the next read
        // cannot see null.
        if (GlobalComponents.theme == null) {
            GlobalComponents.theme = DefaultTheme()
        }
        val theme = GlobalComponents.theme!!

        // With no style for this theme nothing is recoloured, although the selected flag has still
        // been stored by super.
        getStyle(theme)?.let { style ->
            val iconColor = if (isSelected) style.selectedIconColor else style.iconColor
            val textColor = if (isSelected) style.selectedTextColor else style.textColor
            val backgroundColor = if (isSelected) style.selectedBackgroundColor else style.backgroundColor

            // A null color leaves the current tint or text color in place rather than clearing it.
            iconColor?.value?.let { customViewBinding.ivChip.setColorFilter(it) }
            textColor?.value?.let { customViewBinding.tvChip.setTextColor(it) }
            // The chip shape drawable is always passed, and backgroundColor may be null here.
            applyBackground(
                backgroundColor?.value,
                ResourcesCompat.getDrawable(resources, R.drawable.skit_shape_chip, context.theme),
                this
            )
        }
    }

    fun setText(text: StringResource?) {
        customViewBinding.tvChip.text = text?.resolve(context)
    }

    // No binding is ever created for this view, so every access fails.
    private val customViewBinding: LayoutChipBinding
        get() = throw NullPointerException()

    override val documentation: String? get() {
        return null
    }
}
