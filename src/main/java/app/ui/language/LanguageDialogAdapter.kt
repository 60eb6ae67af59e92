package app.ui.language

import android.view.LayoutInflater
import sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import app.common.feature.databinding.LanguageRowBinding
import kotlinx.coroutines.CoroutineScope

class LanguageDialogAdapter(
    private val scope: CoroutineScope,
    layoutInflater: LayoutInflater,
    private val onClickAction: (Pair<Int, DialogItem>) -> Unit
) : ViewBindingDelegateAdapter<DialogItem, LanguageRowBinding>(
    bindingCreator = { parent ->
        LanguageRowBinding.inflate(layoutInflater, parent, false)
    }, clazz = DialogItem::class.java
) {

    override fun bind(position: Int, item: DialogItem) {
        // Throws ClassCastException if the adapter is given anything other than a DialogItem.
        item as DialogItem

        with(binding) {
            ivLeft.apply {
                // The image is set only when present; the view is hidden otherwise.
                item.imageRes?.let { setImageResource(it) }
                setVisible(item.imageRes != null)
            }
            ivChecked.setVisible(item.selected)
            flBackgroundSelected.setVisible(item.selected)
            tvItemTitle.text = item.title.resolve(root.context)

            // Position and item are captured when the row is bound, not at click time.
            root.onClick(scope) {
                onClickAction(position to item)
            }
        }
    }
}
