/*
 * A ToolbarHelper that takes toolbars().v0() as its toolbar theme; the context-only constructor
 * serves creation in code, the other serves inflation from XML with attributes.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.ToolbarHelper
import design.kit.ui.theme.SkitComponentThemes

class DGCToolbarV0 : ToolbarHelper {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getToolbarTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.toolbars().v0()

}
