/*
 * Reads the first styleable value as a string resource id and sets it as the chip text, skipping
 * ids of 0 or less.
 */
package app.ui.skinned

import android.content.res.TypedArray
import sk.it.utils.StringResource

class ChipTextAttrHandler(
    private val chip: SkinnedChipView
) : (TypedArray) -> Unit {

    override fun invoke(array: TypedArray) {
        array.getResourceId(0, 0).let { id ->
            if (id > 0) {
                chip.setText(StringResource.StringIdResource(id))
            }
        }
    }
}
