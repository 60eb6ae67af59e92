/*
 * Sets a SkinnableProgressBarAction's view text from a string resource attribute; when the
 * attribute is unset (id 0), the text stays unchanged.
 */
package app.ui.skinned

import android.content.res.TypedArray
import sk.it.utils.StringResource

class TextResourceApplier(private val owner: SkinnableProgressBarAction) : (TypedArray) -> Unit {
    override fun invoke(attrs: TypedArray) {
        val textId = attrs.getResourceId(0, 0)
        if (textId > 0) {
            owner.view.setText(StringResource.StringIdResource(textId))
        }
    }
}
