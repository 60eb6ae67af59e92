/*
 * Shows a list of items in a bottom sheet through a RecyclerView. The adapter, item decoration and
 * items are set on the dialog's properties before bindContent runs. onViewCreated sets up the
 * list, and bindContent attaches the data, or hides the list when there is no adapter.
 */
package app.ui.bottomsheet

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.submit
import app.ui.ResultItemAdapter
import app.ui.hide
import app.ui.show
import sk.it.greenpass.R

open class ListBottomSheetDialog(
    viewRes: Int,
    activity: Activity,
    bottomInsetSetup: BottomInsetSetup,
    expandedHeight: Boolean = true,
) : BottomSheetDialog<ListBottomSheetDialog>(
    viewRes, activity, bottomInsetSetup, expandedHeight
) {
    var adapter: ResultItemAdapter? = null
    var listItemDecoration: RecyclerView.ItemDecoration? = null
    var items: List<Any?> = emptyList()

    override fun bindContent() {
        contentView?.findViewById<RecyclerView>(R.id.rv_dialog_list)?.also {
            // Removing the decoration first keeps repeated binds from adding it twice.
            listItemDecoration?.let { decoration ->
                it.removeItemDecoration(decoration)
                it.addItemDecoration(decoration)
            }
            if (adapter != null) {
                it.setAdapter(adapter)
                // adapter is a mutable property, so it cannot be smart-cast after the null check
                // and is read again here.
                adapter?.let { adapter ->
                    submit(adapter, items)
                }
                it.show(false)
            } else {
                it.hide(false)
            }
        }
    }

    override fun onViewCreated(view: View) {
        view.findViewById<RecyclerView>(R.id.rv_dialog_list)?.apply {
            layoutManager = LinearLayoutManager(view.context)
            // This marks the list's size as not depending on adapter content changes.
            setHasFixedSize(true)
        }
    }
}
