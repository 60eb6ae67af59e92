/*
 * Tintable image view whose image theme hook selects the idskV1 entry from the image view group of
 * the given theme set.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.TintableImageView
import design.kit.ui.theme.SkitComponentThemes

class ImageViewIDSKV1(
    context: Context, attrs: AttributeSet
) : TintableImageView(
    context, attrs
) {

    override fun getImageViewTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.imageViews().idskV1()

}
