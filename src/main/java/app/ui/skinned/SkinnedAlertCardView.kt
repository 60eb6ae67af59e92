/*
 * Abstract alert card that inflates its AlertCardBinding layout into itself on first access and
 * recolours its parts from the theme style. Construction passes three callbacks to bindCallbacks,
 * with AlertCardAttrsInit between two AlertCardViewAction steps, so the XML icon and text are
 * applied while the view is being built. applyTheme looks up the AlertCardStyle for a Theme and
 * tints the circles, icon, body text and background. setIconResource and setText write straight
 * into the binding.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.applyBackground
import app.ui.databinding.AlertCardBinding
import app.ui.skin.Skinnable
import app.ui.theme.Theme
import app.theme2.AlertCardStyle
import app.ui.view.bindCallbacks
import sk.it.greenpass.R
import sk.it.utils.StringResource
import unnamed.AlertCardViewAction

/**
 * # Skinnable alert card
 *
 * Ui element, alert card view, helper for colors and other theme properties.
 * - use together with AlertCardStyle
 *
 * ---
 *
 */
abstract class SkinnedAlertCardView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    Skinnable<AlertCardStyle> {

    // region Init skinnable
    private val customViewBindingHolder =
        lazy {
            // Inflated lazily with this card as parent, so the layout is added at most once, on
            // the first bindingOf call.
            AlertCardBinding
                .inflate(
                    LayoutInflater.from(this.context),
                    this
                )
        }

    private val customViewBinding: AlertCardBinding
            by customViewBindingHolder

    companion object {
        fun bindingOf(card: SkinnedAlertCardView): AlertCardBinding =
            card.customViewBinding

        @JvmStatic
        fun initialize(card: SkinnedAlertCardView) {
            bindingOf(card)
        }
    }
    // endregion

    init {
        bindCallbacks(
            AlertCardViewAction(0, this),
            AlertCardAttrsInit(this, attrs),
            AlertCardViewAction(1, this)
        )
    }

    fun applyTheme(theme: Theme) {
        // Nothing changes when styleFor returns null, and each colour left null keeps the view's
        // current value.
        styleFor(theme)?.let { styleData ->
            styleData
                .bottomCircleColor
                ?.value?.let {
                    bindingOf(this).ivBottomCircle.setColorFilter(it)
                }

            styleData
                .topCircleColor
                ?.value?.let {
                    bindingOf(this).ivTopCircle.setColorFilter(it)
                }

            styleData
                .iconColor
                ?.value?.let {
                    bindingOf(this).ivIcon.setColorFilter(it)
                }

            styleData
                .textColor
                ?.value?.let {
                    bindingOf(this).tvBody.setTextColor(it)
                }

            // Inside a found style, the background always uses the alert card shape drawable, with
            // backgroundColor passed even when it is null.
            applyBackground(
                colorInt = styleData.backgroundColor?.value,
                drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.skit_shape_alert_card,
                    context.theme
                ),
                view = this
            )

        }
    }

    fun setIconResource(@DrawableRes iconRes: Int) {
        bindingOf(this)
            .ivIcon
            .setImageResource(iconRes)
    }

    fun setText(stringResource: StringResource?) {
        // A null resource sets the text to null, which TextView shows as empty.
        bindingOf(this).tvBody.text = stringResource
            ?.resolve(ctx = context)
    }
}
