/*
 * Abstract chip that lazily inflates ChipBinding into itself and styles its label and rounded
 * background from a ChipsTheme. Construction runs a ChipViewAction, then BaseViewStyler with the
 * XML attributes, then a second ChipViewAction, all through bindCallbacks. applyTheme requires the
 * concrete instance to be a SquaredChipV0, because it casts before looking up the style.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.applyBackground
import app.ui.databinding.ChipBinding
import app.ui.skin.Skinnable
import app.ui.theme.Theme
import app.theme2.ChipsTheme
import app.ui.view.bindCallbacks
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.components.skinned.SquaredChipV0
import unnamed.ChipViewAction

/**
 * # Skinnable chip view
 *
 * Ui chip element, helper for colors and other theme properties.
 * - use together with ChipsTheme
 *
 * ---
 *
 */
abstract class SkinnedChipView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    Skinnable<ChipsTheme> {

    // region Init skinnable
    private val customViewBindingHolder =
        lazy {
            // Created on first access and added under this chip, so repeated bindingOf calls reuse
            // one inflated layout.
            ChipBinding
                .inflate(
                    LayoutInflater.from(this.context),
                    this
                )
        }

    private val customViewBinding: ChipBinding
            by customViewBindingHolder

    companion object {
        fun bindingOf(chipView: SkinnedChipView): ChipBinding =
            chipView.customViewBinding

        @JvmStatic
        fun initialize(chipView: SkinnedChipView) {
            bindingOf(chipView)
        }
    }
    // endregion

    init {
        bindCallbacks(
            ChipViewAction(0, this),
            BaseViewStyler(this, attrs),
            ChipViewAction(1, this)
        )
    }

    /**
     * Throws ClassCastException if this is not a SquaredChipV0. A null style leaves the chip
     * untouched, and a null text colour skips only the text tint.
     */
    fun applyTheme(theme: Theme) {
        (this as SquaredChipV0)
            .styleFor(theme)?.let { chipTheme ->

                chipTheme
                    .textColor
                    ?.value?.let {
                        customViewBinding.tvChip.setTextColor(it)
                    }

                applyBackground(
                    colorInt = chipTheme.backgroundColor?.value,
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.skit_shape_rounded_small_corner,
                        context.theme
                    ),
                    view = this
                )

            }
    }

    fun setText(stringResource: StringResource) {
        // Unlike the alert card's setText, this takes a non-null resource and always resolves it
        // against this view's context.
        customViewBinding.tvChip.text = stringResource
            .resolve(ctx = context)
    }
}
