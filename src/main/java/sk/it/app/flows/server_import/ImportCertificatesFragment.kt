/*
 * Lets the user choose which certificates, passed in through navigation arguments, to import, then
 * runs the import and moves to the dashboard. onFragmentViewCreated wires the toolbar, list and
 * button, and hands the certificates to the view model. initViews observes the view model's state
 * and events. Each state replaces the list items and relabels the button with the selected count.
 * A tap on a row is reported to the view model, so what is shown as selected comes only from the
 * state. A result event navigates away, and a loading event shows or hides the progress bar.
 */
package sk.it.app.flows.server_import

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.renderDefaultEvents
import app.flows.serverimport.CertificateItem
import app.flows.serverimport.ImportCertificatesFragmentArgs
import app.flows.serverimport.ImportCertificatesViewState
import app.ui.base.LoadingState
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportCertificatesBinding
import sk.it.app.databinding.ItemImportCertificateBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource.StringIdResource
import sk.it.utils.StringResource.StringValueResource
import sk.it.utils.view_binding.viewBinding

@AndroidEntryPoint
class ImportCertificatesFragment : Hilt_ImportCertificatesFragment<FragmentImportCertificatesBinding>() {

    /**
     * A single adapter lives as long as the fragment; each rendered state submits its items to it.
     */
    private val adapter = ResultItemAdapter({ CertificateAdapter() })

    override val fragmentBinding: FragmentImportCertificatesBinding by viewBinding(
        FragmentImportCertificatesBinding::bind
    )

    val viewModel: ImportCertificatesViewModel by viewModels()

    private val navArgs by navArgs<ImportCertificatesFragmentArgs>()

    override fun hasBottomInsets() = false

    override fun getLayoutId() = R.layout.fragment_import_certificates

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(fragmentBinding) {
            mtToolbar.setTitle(StringIdResource(R.string.OnlineImportOnboardingToolbarTitle))

            mtToolbar.setupToolbar(
                onNavigationClick = { hostActivity?.onBackPressed() },
                scope = lifecycleScope
            )

            with(rvCertificates) {
                val ctx = context
                layoutManager = LinearLayoutManager(ctx)
                adapter = this@ImportCertificatesFragment.adapter
            }

            // This title is replaced by the count label as soon as a view state is rendered.
            btnImport.setButtonTitle(StringValueResource("Scan again"))
            btnImport.setOnClickListener {
                viewModel.importCertificates()
            }

            // Runs each time the view is created, handing the same argument list to the view model
            // again.
            viewModel.initViewState(navArgs.certificates)
        }
    }

    override fun initViews() {
        observeWith(viewModel.getViewState<ImportCertificatesViewState>(), this, { model ->
            adapter.submitItems(model.certificateItems)
            // For example, with two items selected, OnlineImportButton is formatted with 2.
            fragmentBinding.btnImport.setButtonTitle(
                StringIdResource(R.string.OnlineImportButton, model.selectedItemsCount)
            )
        })
        // Only ResultState and LoadingEvent act here; any other event falls through to the empty
        // branch.
        viewModel.renderDefaultEvents(this) { event ->
            when (event) {
                is LoadingState.ResultState -> {
                    navigate(
                        ActionOnlyNavDirections(R.id.action_importCertificatesFragment_to_dashboardFragment)
                    )
                }
                is LoadingState.LoadingEvent -> {
                    fragmentBinding.pbImportLoader.setVisible(event.isLoading)
                }
                else -> {}
            }
        }
    }

    /**
     * Declared as an inner class so that each row can reach the fragment's viewModel,
     * layoutInflater and lifecycleScope.
     */
    inner class CertificateAdapter : ViewBindingDelegateAdapter<CertificateItem, ItemImportCertificateBinding>(
        { ItemImportCertificateBinding.inflate(layoutInflater, it, false) },
        CertificateItem::class.java
    ) {
        val fragment: ImportCertificatesFragment
            get() = this@ImportCertificatesFragment

        override fun bind(position: Int, item: CertificateItem) {
            with(binding) {
                // For every row exactly one of the two backgrounds is visible, and isSelected
                // picks which one.
                vBackgroundSelected.setVisible(item.isSelected)
                vBackgroundUnselected.setVisible(item.isSelected.not())

                ivCertificateIcon.setImageResource(item.iconRes)
                tvCertTitle.text = item.certTitle.resolve(context)
                // A null subtitle sets null text, which leaves the subtitle empty.
                tvCertSubtitle.text = item.certSubtitle?.resolve(context)

                chbSelect.isChecked = item.isSelected
                // The checkbox only mirrors the item, so taps go through the row root and
                // selection cannot change apart from the view model.
                chbSelect.isClickable = false

                // The listener is set again on each bind so it captures the current item; the row
                // changes only when the view model emits a new state.
                root.onClick(lifecycleScope) { viewModel.onSelectSwitchChanged(item) }
            }
        }
    }
}
