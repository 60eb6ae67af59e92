/*
 * A skinnable container that, unlike DgcViewV0, DgcViewV1 and DgcViewV3, takes frameLayouts().v1()
 * rather than a constraint layout entry as its theme.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.BaseSkinnableView
import design.kit.ui.theme.SkitComponentThemes

class DgcViewV2(
    context: Context, attrs: AttributeSet
) : BaseSkinnableView(
    context, attrs
) {

    override fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.frameLayouts().v1()

}
