/*
 * A LoadingView that hands progressBars().v0() from the component themes to its base class as its
 * progress bar theme.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.LoadingView
import design.kit.ui.theme.SkitComponentThemes

class DgcProgressBarV0(
    context: Context, attrs: AttributeSet
) : LoadingView(
    context, attrs
) {

    override fun getProgressBarTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.progressBars().v0()

}
