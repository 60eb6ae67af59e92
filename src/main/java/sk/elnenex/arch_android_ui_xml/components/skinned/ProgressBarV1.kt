/*
 * Loading view whose progress bar theme hook returns the v1 entry from the progress bar group of
 * the supplied theme set.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.LoadingView
import design.kit.ui.theme.SkitComponentThemes

class ProgressBarV1(
    context: Context, attrs: AttributeSet
) : LoadingView(
    context, attrs
) {

    override fun getProgressBarTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.progressBars().v1()

}
