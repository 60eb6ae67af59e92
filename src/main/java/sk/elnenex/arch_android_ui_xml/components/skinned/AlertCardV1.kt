/*
 * Alert card view whose theme hook hands back the v1 alert card entry taken from the theme set it
 * is given.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.SkinnedAlertCardView
import design.kit.ui.theme.SkitComponentThemes

class AlertCardV1(
    context: Context, attrs: AttributeSet
) : SkinnedAlertCardView(
    context, attrs
) {

    override fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.alertCards().v1()

}
