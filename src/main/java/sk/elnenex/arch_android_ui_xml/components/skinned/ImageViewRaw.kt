/*
 * Tintable image view whose image theme hook returns null for every theme set instead of choosing
 * an image view entry.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.TintableImageView
import design.kit.ui.theme.SkitComponentThemes

class ImageViewRaw(
    context: Context, attrs: AttributeSet
) : TintableImageView(
    context, attrs
) {

    override fun getImageViewTheme(skitComponentThemes: SkitComponentThemes): Any? = null

}
