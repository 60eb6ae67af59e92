package app.flows.serverimport

import sk.it.app.flows.server_import.ImportCertificatesViewModel

/**
 * Toggles the tapped row's selection and emits the new list.
 */
suspend fun SelectCertificateCoroutine(viewModel: ImportCertificatesViewModel, item: CertificateItem) =
    ItemSelectionEmitter(viewModel, item).emit()
