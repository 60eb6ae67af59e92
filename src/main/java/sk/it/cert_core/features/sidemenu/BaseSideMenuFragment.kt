/*
 * Shows the side menu for a view model supplied by a subclass. On view creation it wires the list
 * and observes SideMenuViewState for the rows and SideMenuAction for navigation, then asks the
 * view model to refresh. Each row gets a SideMenuClickHandler that holds this fragment and the
 * row's item. The abstract open methods are where subclasses implement the destinations.
 */
package sk.it.cert_core.features.sidemenu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.PinLoginFragmentAction
import app.sidemenu.BaseSideMenuViewModel
import app.sidemenu.SideMenuAction
import app.sidemenu.SideMenuClickHandler
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuViewState
import sk.it.cert_core.databinding.FragmentSideMenuBinding
import sk.it.cert_core.databinding.ItemSideMenuBinding
import sk.it.greenpass.R

/**
 * Lists the side menu items of getViewModel(); every row is handled by a SideMenuClickHandler.
 */
abstract class BaseSideMenuFragment : Hilt_BaseSideMenuFragment<FragmentSideMenuBinding>() {

    /**
     * Created with the fragment and kept across view recreations; it holds only the last list it
     * was given.
     */
    private val itemsAdapter = ItemsAdapter()

    override val fragmentBinding: FragmentSideMenuBinding
        get() = FragmentSideMenuBinding.bind(requireView())

    override fun getLayoutId(): Int = R.layout.fragment_side_menu

    /**
     * Called several times per view creation, so it should return the same instance each time;
     * otherwise the observers and refresh would go to different view models.
     */
    abstract fun getViewModel(): BaseSideMenuViewModel

    abstract fun openFaq()

    abstract fun openHelpdesk()

    abstract fun openSettings()

    abstract fun openTripPlanning()

    abstract fun openIssueReporting()

    abstract fun openMobileCertActivity()

    /**
     * onSideMenuItemClick forwards here.
     */
    abstract fun openMenuItem(item: SideMenuItem)

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun openLanguageChange() = Unit

    fun onSideMenuItemClick(item: SideMenuItem) = openMenuItem(item)

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.toolbar.setNavigationOnClickListener { hostActivity?.onBackPressed() }
        fragmentBinding.rvSideMenu.layoutManager = LinearLayoutManager(context)
        fragmentBinding.rvSideMenu.adapter = itemsAdapter

        getViewModel().getViewState<SideMenuViewState>().observe(viewLifecycleOwner) { state ->
            itemsAdapter.items = state.sideMenuItemsList
            // The whole list is redrawn, so every row is bound again with a handler for its new
            // item.
            itemsAdapter.notifyDataSetChanged()
        }
        getViewModel().eventFlows[SideMenuAction::class]?.observe(viewLifecycleOwner) { action ->
            if (action == SideMenuAction.Empty) {
                navigate(PinLoginFragmentAction())
            }
        }
        // Called after the observers are attached, so the refreshed state and actions reach this
        // view.
        getViewModel().refresh()
    }

    override fun initViews() = Unit

    inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.Holder>() {

        var items: List<SideMenuItem> = emptyList()

        inner class Holder(val binding: ItemSideMenuBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemSideMenuBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.root.text = item.title.resolve(holder.binding.root.context)
            // A new handler is built on every bind, so a recycled row acts on the item it now
            // shows.
            val clickHandler = SideMenuClickHandler(this@BaseSideMenuFragment, item)
            holder.binding.root.setOnClickListener { clickHandler(it) }
        }
    }
}
