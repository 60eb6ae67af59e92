package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme2.ViewTheme
import app.ui.skin.Skinnable
import sk.elnenex.arch_android_ui_xml.helpers.attach
import unnamed.ThemedViewApplier
import unnamed.UnitProvider

abstract class SkinnedLayout(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs), Skinnable<ViewTheme> {

    /**
     * This runs while the base class is constructed, before any subclass property initializers,
     * and this layout is passed to ThemedViewApplier.
     */
    init {
        attach(
            this,
            UnitProvider.instance6,
            UnitProvider.instance7,
            ThemedViewApplier(1, this),
        )
    }

    override val documentation: String?
        get() = null

}
