package app.ui.language

import android.view.View
import sk.it.greenpass.R

class LanguageSelectionHandler(private val host: LanguageDialogHost) : (Pair<Int, DialogItem>) -> Unit {

    override fun invoke(input: Pair<Int, DialogItem>) {
        // Exactly one item ends up selected, the one at the clicked index.
        val (index, item) = input
        // update the layout and the selection model
        host.listDialog?.adapter?.let { adapter ->
            val newList = adapter.items.filterIsInstance<DialogItem>().mapIndexed { mapIndex, dialogItem ->
                dialogItem.copy(selected = mapIndex == index)
            }
            adapter.submitItems(newList.toMutableList())
            // Every row is redrawn, because any row's check mark may have changed.
            adapter.notifyDataSetChanged()
        }

        // enable the button unless the already selected item is picked
        host.listDialog?.view?.findViewById<View>(R.id.skit_btn_main_action)?.let { button ->
            button.isEnabled = !item.isSameItem(host.selected)
        }
    }
}
