/*
 * A text view base that attaches itself to the kit at construction, passing two provider instances
 * and a ThemeTextColorUpdater bound to this view. Subclasses such as TextViewV1 choose their
 * TextTheme by overriding getTextViewTheme.
 */
package design.kit.ui.components.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.theme2.TextTheme
import app.ui.skin.Skinnable
import app.ui.skinned.ThemeTextColorUpdater
import sk.elnenex.arch_android_ui_xml.helpers.attach
import unnamed.UnitProvider

abstract class SkinnedTextView(
    context: Context,
    attrs: AttributeSet,
) : AppCompatTextView(context, attrs), Skinnable<TextTheme> {

    init {
        attach(
            this,
            UnitProvider.instance2,
            UnitProvider.instance3,
            ThemeTextColorUpdater(this),
        )
    }
}
