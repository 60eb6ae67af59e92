/*
 * Binds a language list to BaseChangeLanguageViewModel and recreates the activity when its
 * LoadingState stream reports confirmed changes. Rows come from a LanguageDialogAdapter inside a
 * ResultItemAdapter, and each row gets a ChangeItemConfirmer built on this fragment. The list
 * follows ChangeLanguageViewState.
 */
package sk.it.cert_core.features.change_language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.language.confirm.ChangeItemConfirmer
import app.language.confirm.ChangeLanguageViewState
import app.ui.base.LoadingState
import app.ui.language.LanguageDialogAdapter
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.setItems
import sk.it.cert_core.databinding.FragmentChangeLanguageBinding
import sk.it.greenpass.R

/**
 * Lists the app languages; tapping one applies it and the activity is recreated in that language.
 */
abstract class BaseChangeLanguageFragment : Hilt_BaseChangeLanguageFragment<FragmentChangeLanguageBinding>() {

    val viewModel: BaseChangeLanguageViewModel by viewModels()

    /**
     * This is lateinit and is set in onFragmentViewCreated, so reading it before the view is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ResultItemAdapter

    /**
     * This binds again on every access and depends on requireView(), so it works only while the
     * view exists; outside that span it throws IllegalStateException.
     */
    override val fragmentBinding: FragmentChangeLanguageBinding
        get() = FragmentChangeLanguageBinding.bind(requireView())

    override fun getLayoutId(): Int = R.layout.fragment_change_language

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.toolbar.setTitle(R.string.SettingsLanguageChangeItemTitle)
        fragmentBinding.toolbar.setNavigationOnClickListener { hostActivity?.onBackPressed() }
        // A new adapter is built on each view creation. The factory lambda gives the wrapper its
        // inner LanguageDialogAdapter, which gets the lifecycle scope, the inflater and this
        // fragment as the confirmer.
        adapter = ResultItemAdapter({ LanguageDialogAdapter(lifecycleScope, layoutInflater, ChangeItemConfirmer(this)) })
        fragmentBinding.rvLanguages.layoutManager = LinearLayoutManager(context)
        fragmentBinding.rvLanguages.adapter = adapter

        // Each new state replaces all rows with state.items.
        viewModel.getViewState<ChangeLanguageViewState>().observe(viewLifecycleOwner) { state ->
            adapter.setItems(state.items)
        }
        // The safe call skips observing when eventFlows has no LoadingState entry. Any event other
        // than ChangesConfirmedEvent is ignored.
        viewModel.eventFlows[LoadingState::class]?.observe(viewLifecycleOwner) { event ->
            if (event is LoadingState.ChangesConfirmedEvent) {
                // Recreating rebuilds the activity and its fragments, so their text is loaded
                // again in the language just applied.
                activity?.recreate()
            }
        }
    }

    /**
     * All setup happens in onFragmentViewCreated, so this hook does nothing.
     */
    override fun initViews() = Unit
}
