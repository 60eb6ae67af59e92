/*
 * A skinnable button that hands buttons().primaryBasic() from the component themes to
 * SkinnableButton as its theme through getButtonTheme.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.SkinnableButton
import design.kit.ui.theme.SkitComponentThemes

class DGCButtonV0(
    context: Context, attrs: AttributeSet
) : SkinnableButton(
    context, attrs
) {

    override fun getButtonTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.buttons().primaryBasic()

}
