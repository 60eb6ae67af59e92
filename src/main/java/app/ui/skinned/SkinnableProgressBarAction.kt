package app.ui.skinned

import android.util.AttributeSet
import sk.elnenex.arch_android_ui_xml.helpers.useStyledAttributes
import sk.it.greenpass.R

/**
 * When invoked, reads the SkinnableProgressBar attributes from attrs using the view's context.
 */
class SkinnableProgressBarAction(val view: LoadingView, private val attrs: AttributeSet?) : () -> Unit {
    override fun invoke() {
        attrs.useStyledAttributes(view.context, R.styleable.SkinnableProgressBar, TextResourceApplier(this))
    }
}
