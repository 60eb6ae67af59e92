package sk.it.app.flows.settings.autologout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flows.autologout.state.AutoLogoutClickListener
import app.flows.autologout.state.AutoLogoutItem
import app.flows.autologout.state.AutoLogoutViewState
import app.flows.autologout.state.changesConfirmed
import app.flows.autologout.state.initAutoLogout
import app.ui.base.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.setItems
import sk.it.app.databinding.FragmentSettingsAutologoutBinding
import sk.it.app.databinding.ItemAutologoutOptionBinding
import sk.it.greenpass.R
import sk.it.utils.view_binding.viewBinding

@AndroidEntryPoint
class AutoLogoutSettingsFragment : Hilt_AutoLogoutSettingsFragment<FragmentSettingsAutologoutBinding>() {

    override val fragmentBinding by viewBinding(FragmentSettingsAutologoutBinding::bind)
    val viewModel: AutoLogoutViewModel by viewModels()

    fun hasBottomNavigation(): Boolean = false

    override val layoutId: Int get() = R.layout.fragment_settings_autologout

    private lateinit var autoLogoutAdapter: ResultItemAdapter

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.scope.launch { viewModel.initAutoLogout() }

        // The menu item id must match the one looked up in render, or the button's enabled state
        // is never updated.
        fragmentBinding.mtToolbar.menu
            .add(0, R.id.autologout_confirm_button, 0, R.string.GP_AutoLogoutDoneButton)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        fragmentBinding.mtToolbar
            .setOnMenuItemClickListener {
                        // store the selected option before confirming the change
                        val data = autoLogoutAdapter.items
                        // Every adapter item must be an AutoLogoutItem and at least one must be
                        // selected, since first() throws on an empty result. If several are
                        // selected, the first one in list order is stored.
                        viewModel.preferences.autoLogoutCustomSecondsValue =
                            (data.filter { (it as AutoLogoutItem).selected }.first() as AutoLogoutItem).value
                        // Runs only after the value above is written, so the confirm coroutine
                        // sees the new setting.
                        viewModel.scope.launch { viewModel.changesConfirmed() }
                        true
                    }
        fragmentBinding.mtToolbar.setNavigationOnClickListener {
                    activity?.onBackPressed()

                }

        setupRecycler(fragmentBinding.rvList)
    }

    private fun setupRecycler(recyclerView: RecyclerView) {
        autoLogoutAdapter = ResultItemAdapter({ OptionAdapterDelegate() })

        val context = recyclerView.context

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = autoLogoutAdapter
    }

    override fun initViews() {
        viewModel.getViewState<AutoLogoutViewState>().observe(viewLifecycleOwner, ::render)
        viewModel.eventFlows[LoadingState::class]?.observe(viewLifecycleOwner) { it ->
            when (it) {
                is LoadingState.ChangesConfirmedEvent -> {
                    // Confirmation closes the screen the same way as the toolbar back action.
                    activity?.onBackPressed()
                }
                else -> {}
            }
        }
    }

    private fun render(viewState: AutoLogoutViewState) {
        autoLogoutAdapter.setItems(viewState.seconds)
        // Rebinds every row so each one redraws its selected background and check mark.
        autoLogoutAdapter.notifyDataSetChanged()

        fragmentBinding.mtToolbar.menu.findItem(R.id.autologout_confirm_button)?.isEnabled = viewState.enableButton
    }

    /**
     * Inner so that binding can reach the fragment's layoutInflater, accentColor and
     * requireContext().
     */
    inner class OptionAdapterDelegate : ViewBindingDelegateAdapter<AutoLogoutItem, ItemAutologoutOptionBinding>(
        { ItemAutologoutOptionBinding.inflate(layoutInflater, it, false) },
        AutoLogoutItem::class.java,
    ) {

        val fragment: AutoLogoutSettingsFragment get() = this@AutoLogoutSettingsFragment

        override fun bind(position: Int, item: AutoLogoutItem) {

            binding.tvItemTitle.text = item.title.resolve(requireContext())
            binding.flBackgroundSelected.setVisible(item.selected)
            binding.ivChecked.setVisible(item.selected)

            // The listener is rebuilt on each bind so that it holds the item currently shown at
            // this position.
            binding.root.onClick(viewLifecycleOwner, AutoLogoutClickListener(this, item))
        }
    }
}
