/*
 * Shows a list of items of any kind in a RecyclerView. An item's view type is the index of the
 * first delegate that accepts its class. Each holder gets its own delegate from that same factory,
 * which creates the row view and later binds items into it.
 */
package sk.elnenex.arch_android_ui_xml.helpers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * Shows a mixed list: each item goes to the first delegate whose class matches it.
 */
class ResultItemAdapter(
    vararg val itemDelegates: () -> ViewBindingDelegateAdapter<*, *>,
    val config: Config = Config()
) : RecyclerView.Adapter<ResultItemAdapter.Holder>() {

    /**
     * Dividers skip the last item unless invertSkip is set, and every item bound by one of
     * skippedTypes.
     */
    class Config(
        val invertSkip: Boolean = false,
        val skippedTypes: Set<KClass<*>> = emptySet()
    )

    class Holder(val delegate: ViewBindingDelegateAdapter<*, *>, view: View) : RecyclerView.ViewHolder(view)

    /**
     * These are made once from the factories, in the same order, so an index found here is also a
     * valid index into itemDelegates.
     */
    val binders: List<ViewBindingDelegateAdapter<*, *>> = itemDelegates.map { it() }

    var items: List<Any> = emptyList()
        private set

    fun submitItems(items: List<Any>) {
        // toList copies the list, so later changes to the caller's list reach the adapter only on
        // the next submit.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = binders.indexOfFirst { it.matches(item) }
        if (index < 0) throw BinderException(position, item::class.java)
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Each holder needs a new instance because each delegate keeps the binding of just one
        // row.
        val delegate = itemDelegates[viewType]()
        return Holder(delegate, delegate.createView(parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.delegate as ViewBindingDelegateAdapter<Any, *>).bind(position, items[position])
    }
}

class BinderException(index: Int, clazz: Class<*>) :
    IllegalStateException("No binder for item $index of type ${clazz.name}")
