/*
 * Plain View base for skinnable views typed on ViewTheme. Its init passes the view to attach
 * together with two UnitProvider instances and a ThemedViewApplier built from 4 and this view.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.kit.skin.Skinnable
import app.theme2.ViewTheme
import app.ui.kit.view.attach
import unnamed.ThemedViewApplier
import unnamed.UnitProvider

abstract class BaseSkinnableView(context: Context, attrs: AttributeSet) : View(context, attrs),
    Skinnable<ViewTheme> {

    override val documentation: String?
        get() = null

    init {
        attach(
            this,
            UnitProvider.instance8,
            UnitProvider.instance9,
            ThemedViewApplier(4, this)
        )
    }
}
