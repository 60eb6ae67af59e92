/*
 * Lists auto-logout options, highlights the selected one and saves it on confirm. Starting the
 * view model's init coroutine yields view states, which render pushes into the adapter while also
 * enabling or disabling the confirm button. Each row gets an AutoLogoutClickListener built from
 * its delegate and item. Confirm writes the selected item's value to the view model's preferences,
 * then launches ChangesConfirmedCoroutine; when a ChangesConfirmedEvent arrives, the screen
 * navigates back. The adapter is assigned only in setupRecycler, so rendering and confirming
 * depend on that having run first.
 */
package sk.it.app.flows.settings.autologout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.LoadingState
import app.common.viewBinding
import app.flows.autologout.state.AutoLogoutClickListener
import app.flows.autologout.state.AutoLogoutInitCoroutine
import app.flows.autologout.state.AutoLogoutItem
import app.flows.autologout.state.AutoLogoutViewState
import app.flows.autologout.state.ChangesConfirmedCoroutine
import app.flows.passv2.overview.launchSafely
import app.flows.passv2.overview.observeWithFragment
import app.flows.passv2.overview.renderDefaultEvents
import app.ui.base.ResultItemAdapter
import app.ui.base.ViewBindingDelegateAdapter
import app.ui.base.setSkinnedClickListener
import app.ui.base.setVisible
import app.ui.setAsyncItems
import app.ui.skinned.ToolbarButton
import app.ui.skinned.setupToolbar
import app.ui.skinned.setButtonEnabled
import sk.it.app.databinding.FragmentSettingsAutologoutBinding
import sk.it.app.databinding.ItemAutologoutOptionBinding
import dagger.hilt.android.AndroidEntryPoint
import sk.it.greenpass.R
import sk.it.utils.StringResource
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class AutoLogoutSettingsFragment : Hilt_AutoLogoutSettingsFragment() {

    override val fragmentBinding by viewBinding(FragmentSettingsAutologoutBinding::bind)
    val viewModel: AutoLogoutViewModel by viewModels()

    override fun hasBottomNavigation(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_settings_autologout

    /**
     * Assigned only in setupRecycler; render and the confirm action both read it, and any access
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var autoLogoutAdapter: ResultItemAdapter

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.launchSafely(AutoLogoutInitCoroutine(viewModel, null))

        fragmentBinding.mtToolbar
            .setupToolbar(
                buttons = listOf(
                    ToolbarButton.ToolbarActionButton(
                        StringResource.StringIdResource(R.string.GP_AutoLogoutDoneButton),
                        "CONFIRM_BUTTON"
                    ) {
                        // store the selected option before confirming the change
                        val data = autoLogoutAdapter.items
                        viewModel.preferences.setAutoLogoutValue(
                            (data.filter { (it as AutoLogoutItem).selected }.first() as AutoLogoutItem).value
                        )
                        viewModel.launchSafely(ChangesConfirmedCoroutine(viewModel, null))
                    }
                ),
                onBackPressed = {
                    activity?.onBackPressed()

                },
                skinColor = accentColor,
            )

        setupRecycler(fragmentBinding.rvList)
    }

    private fun setupRecycler(recyclerView: RecyclerView) {
        autoLogoutAdapter = ResultItemAdapter({ OptionAdapterDelegate() })

        val context = recyclerView.context

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = autoLogoutAdapter
    }

    override fun bindViewModel() {
        viewModel.observeWithFragment(this, ::render)
        // Only ChangesConfirmedEvent is handled here, closing the screen the same way as the
        // toolbar back action; this callback ignores all other events.
        viewModel.renderDefaultEvents(this) { it ->
            when (it) {
                is LoadingState.ChangesConfirmedEvent -> {
                    activity?.onBackPressed()
                }
                else -> {}
            }
        }
    }

    private fun render(viewState: AutoLogoutViewState) {
        // Replaces the rows with viewState.seconds and redraws them all, so a selection change
        // shows up on every row.
        autoLogoutAdapter.setAsyncItems(viewState.seconds)
        autoLogoutAdapter.notifyDataSetChanged()

        fragmentBinding.mtToolbar.setButtonEnabled("CONFIRM_BUTTON", viewState.enableButton)
    }

    inner class OptionAdapterDelegate : ViewBindingDelegateAdapter<ItemAutologoutOptionBinding, AutoLogoutItem>(
        { ItemAutologoutOptionBinding.inflate(layoutInflater, it, false) },
        AutoLogoutItem::class.java,
    ) {

        // Gives holders of this delegate, such as the AutoLogoutClickListener created in bindItem,
        // access to the enclosing fragment.
        val fragment: AutoLogoutSettingsFragment get() = this@AutoLogoutSettingsFragment

        override fun bindItem(position: Int, item: AutoLogoutItem) {

            binding.tvItemTitle.text = item.title.resolve(requireContext())
            // Selection drives both the highlight background and the check icon, so they appear
            // and hide together.
            binding.flBackgroundSelected.setVisible(item.selected)
            binding.ivChecked.setVisible(item.selected)

            // The listener is rebuilt on each bind, so a recycled row always refers to its current
            // item.
            binding.root.setSkinnedClickListener(accentColor, clickListener = AutoLogoutClickListener(this, item))
        }
    }
}
