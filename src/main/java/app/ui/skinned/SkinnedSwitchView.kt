/*
 * Abstract switch built on SwitchCompat with the switchMaterialButton default style attribute. Its
 * construction binds three callbacks: a no-op, then SwitchTintApplier 0, then SwitchTintApplier 1.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import app.ui.skin.Skinnable
import app.theme2.SwitchStyle
import app.ui.view.bindCallbacks
import sk.it.greenpass.R
import unnamed.SwitchTintApplier

abstract class SkinnedSwitchView(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(
    ContextThemeWrapper(context, context.theme),
    attrs,
    R.attr.switchMaterialButton
),
    Skinnable<SwitchStyle> {

    fun setupHandlers() {
        bindCallbacks(
            { },
            SwitchTintApplier(0, this),
            SwitchTintApplier(1, this)
        )
    }

    init {
        setupHandlers()
    }

}
