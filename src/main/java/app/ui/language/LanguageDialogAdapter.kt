/*
 * Binds DialogItem rows into LanguageRowBinding views and reports each click as a position and
 * item pair.
 */
package app.ui.language

import android.view.LayoutInflater
import app.common.arch.view.ViewBindingDelegateAdapter
import app.common.arch.view.setClickListener
import app.common.arch.view.setVisible
import app.common.feature.databinding.LanguageRowBinding
import kotlinx.coroutines.CoroutineScope

class LanguageDialogAdapter(
    private val scope: CoroutineScope,
    layoutInflater: LayoutInflater,
    private val onClickAction: (Pair<Int, DialogItem>) -> Unit
) : ViewBindingDelegateAdapter<LanguageRowBinding>(
    bindingCreator = { parent ->
        LanguageRowBinding.inflate(layoutInflater, parent, false)
    }, clazz = DialogItem::class.java
) {

    override fun bind(position: Int, item: Any) {
        // Casts item to DialogItem; any other type throws ClassCastException.
        item as DialogItem

        with(binding) {
            ivLeft.apply {
                // Sets the image only when imageRes exists; otherwise the icon is hidden.
                item.imageRes?.let { setImageResource(it) }
                setVisible(item.imageRes != null)
            }
            ivChecked.setVisible(item.selected)
            flBackgroundSelected.setVisible(item.selected)
            tvItemTitle.text = item.title.resolve(root.context)

            // position is captured at bind time, so the click reports the index the row had when
            // it was last bound.
            root.setClickListener(scope) {
                onClickAction(position to item)
            }
        }
    }
}
