/*
 * Stores every certificate item the user selected and records a tracking event for each one. The
 * storage work sits between loading-on and loading-off events, and the function ends with a result
 * event.
 */
package app.flows.serverimport

import app.ui.base.LoadingState.LoadingEvent
import app.ui.base.LoadingState.ResultState
import app.cert.ui.tracking.events.CertificateEvent
import app.certificate.util.CertificateUtils
import app.flows.passv2.overview.postOneTimeEvent
import sk.it.app.flows.server_import.ImportCertificatesViewModel

suspend fun ImportCertificatesCoroutine(viewModel: ImportCertificatesViewModel) {
    val selectedCount = viewModel.getSelectedCount()
    // With nothing selected, the function skips the loading events and storage and posts only the
    // result state.
    if (selectedCount <= 0) {
        viewModel.postOneTimeEvent(ResultState())
        return
    }
    // runCatching catches any exception from tracking or insertion, so the loading indicator is
    // still turned off afterwards.
    var importState = runCatching {
        viewModel.postOneTimeEvent(LoadingEvent(true))
        viewModel.certificateItems.takeUnless { it.isEmpty() }?.filter { it.isSelected }?.forEach { item ->
            viewModel.eventTracker.track(
                CertificateEvent(
                    CertificateUtils.getTypeForEventTracker(
                        item.certData
                    )
                )
            )
            viewModel.certificateStorage.insert(
                item.certData,
                true,
                false
            )
        }
    }
    importState.onSuccess {
        viewModel.postOneTimeEvent(LoadingEvent(false))
        viewModel.postOneTimeEvent(ResultState())
    }.onFailure {
        viewModel.postOneTimeEvent(LoadingEvent(false))
        viewModel.postOneTimeEvent(ResultState())
    }
}
