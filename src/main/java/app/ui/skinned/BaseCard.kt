/*
 * Abstract card layout whose setters resolve StringResource values against the view's context and
 * write them, or an icon resource, into the card binding's views.
 */
package app.ui.skinned

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.kit.databinding.CardBinding
import app.ui.kit.skin.Skinnable
import sk.it.utils.StringResource

abstract class BaseCard protected constructor(context: Context) : ConstraintLayout(context), Skinnable<Any> {

    override val documentation: String?
        get() = null

    private val customViewBinding: CardBinding get() = throw NullPointerException()

    fun setTitle(title: StringResource?) {
        // A null title sets null text, which clears the label.
        customViewBinding.tvCardTitle.text = title?.resolve(context)
    }

    fun setSubTitle(subTitle: StringResource?) {
        customViewBinding.tvCardSubtitle.text = subTitle?.resolve(context)
    }

    fun setIconResource(@DrawableRes iconRes: Int) {
        customViewBinding.icCard.setImageResource(iconRes)
    }

    /**
     * Alias that delegates to setSubTitle.
     */
    fun setSubtitle(subTitle: StringResource?) = setSubTitle(subTitle)
}
