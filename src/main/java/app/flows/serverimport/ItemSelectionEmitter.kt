/*
 * Toggles one certificate's selection and pushes the resulting screen state to the view model's
 * LiveData. emit first rewrites viewModel.certificateItems, then looks in dataFlows for the stream
 * registered for ImportCertificatesViewState. Only if that stream exists and already holds a value
 * does it build a new state from the updated items and getSelectedCount and hand it to
 * StateEmitBlock. The item list is changed even when no state is emitted.
 */
package app.flows.serverimport

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.coroutineScope
import sk.it.app.flows.server_import.ImportCertificatesViewModel

class ItemSelectionEmitter(
    private val viewModel: ImportCertificatesViewModel,
    private val selectedItem: CertificateItem
) {

    suspend fun emit() {
        viewModel.certificateItems = viewModel.certificateItems.map { certItem ->
            val updateItem = if (certItem == selectedItem) {
                certItem.copy(isSelected = !certItem.isSelected)
            } else {
                certItem
            }
            updateItem
        }

        // The stream registered for this state type or for one of its supertypes
        val stream = viewModel.dataFlows.entries.firstOrNull { stateEntry ->
            stateEntry.key.java.isAssignableFrom(ImportCertificatesViewState::class.java) ||
                    stateEntry.key == ImportCertificatesViewState::class
        }?.value as? MutableLiveData<ImportCertificatesViewState>

        if (stream == null) {
            val errorMessage = """ViewStateStream for type ${ImportCertificatesViewState::class.java} not found
Registered: ${viewModel.dataFlows.keys.mapNotNull { it.qualifiedName }.joinToString("\n")}"""
            viewModel.log(errorMessage)
        } else {
            viewModel.log("ViewStateStream found for type ${ImportCertificatesViewState::class.java.simpleName}")
        }

        if (stream == null) {
            viewModel.log(
                "Skipping emitted state, stream type not found:\n" +
                        "registered:${viewModel.dataFlows}\n${ImportCertificatesViewState::class.java}}"
            )
            return
        }

        val previousState = stream.value
        // A stream that has never been given a value is left alone, so the first state has to be
        // set by other code.
        if (previousState == null) {
            viewModel.log("Stream have no previous value for type ${ImportCertificatesViewState::class.java.simpleName}")
            return
        }

        val newState = ImportCertificatesViewState(
            viewModel.certificateItems,
            viewModel.getSelectedCount()
        )
        viewModel.log(
            "Previous state: $previousState \nNew state:$newState"
        )


        coroutineScope {
            with(StateEmitBlock(newState, stream, viewModel)) { invoke() }
        }
    }


}
