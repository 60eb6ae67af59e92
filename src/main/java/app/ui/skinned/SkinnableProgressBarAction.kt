/*
 * Applies the SkinnableProgressBar styled attributes from attrs to a LoadingView, passing text
 * resources through a TextResourceApplier built on this action.
 */
package app.ui.skinned

import android.util.AttributeSet
import app.applyStyledAttributes
import sk.it.greenpass.R

class SkinnableProgressBarAction(val view: LoadingView, private val attrs: AttributeSet?) : () -> Unit {
    override fun invoke() {
        attrs.applyStyledAttributes(view.context, R.styleable.SkinnableProgressBar, textResourceApplier = TextResourceApplier(this))
    }
}
