/*
 * A tintable image view that returns null from getImageViewTheme, so TintableImageView receives no
 * theme value for it.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.TintableImageView
import design.kit.ui.theme.SkitComponentThemes

class DGCImageV0(
    context: Context, attrs: AttributeSet
) : TintableImageView(
    context, attrs
) {

    override fun getImageViewTheme(skitComponentThemes: SkitComponentThemes): Any? = null

}
