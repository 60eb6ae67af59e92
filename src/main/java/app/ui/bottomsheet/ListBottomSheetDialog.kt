package app.ui.bottomsheet

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.setItems
import sk.it.greenpass.R

open class ListBottomSheetDialog(
    viewRes: Int,
    activity: Activity,
    bottomInsetSetup: InsetsConfig,
    expandedHeight: Boolean = true,
) : BottomSheetDialog<ListBottomSheetDialog>(
    viewRes, activity, bottomInsetSetup, expandedHeight
) {
    var adapter: ResultItemAdapter? = null
    var listItemDecoration: RecyclerView.ItemDecoration? = null
    var items: List<Any> = emptyList()

    /**
     * The list is shown only when an adapter is set, and items are submitted on every bind.
     * Otherwise the list is hidden.
     */
    override fun bindContent() {
        contentView?.findViewById<RecyclerView>(R.id.rv_dialog_list)?.also {
            listItemDecoration?.let(it::addItemDecoration)
            if (adapter != null) {
                it.setAdapter(adapter)
                adapter?.let { adapter ->
                    adapter.setItems(items)
                }
                it.setVisible(true)
            } else {
                it.setVisible(false)
            }
        }
    }

    override fun onViewCreated(view: View) {
        view.findViewById<RecyclerView>(R.id.rv_dialog_list)?.apply {
            layoutManager = LinearLayoutManager(view.context)
            // Lets RecyclerView skip resizing itself when adapter contents change.
            setHasFixedSize(true)
        }
    }
}
