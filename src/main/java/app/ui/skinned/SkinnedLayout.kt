/*
 * Abstract ConstraintLayout that is skinned with a SkinnedLayoutTheme. Its init hands this view to
 * initCustomView together with two shared UnitProvider instances and a ThemedViewApplier, and it
 * reports no documentation.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.skin.Skinnable
import app.theme.style.SkinnedLayoutTheme
import app.util.initCustomView
import unnamed.ThemedViewApplier
import unnamed.UnitProvider

abstract class SkinnedLayout(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs), Skinnable<SkinnedLayoutTheme> {

    init {
        initCustomView(
            this,
            UnitProvider.instance6,
            UnitProvider.instance7,
            ThemedViewApplier(1, this),
        )
    }

    override val documentation: String? get() {
        return null
    }

}
