package sk.it.app.flows.result

import sk.it.app.flows.passv2.overview.launchCoroutine
import app.arch.viewmodel.emit.ArchBaseViewModel
import sk.it.utils.StringResource

/**
 * Starts from an empty ExceededViewState, which stays visible until updateInfoData emits.
 */
class ExceededViewModel : ArchBaseViewModel<ExceededViewState>(
    initialViewState = ExceededViewState(),
    false,
) {
    fun updateInfoData(title: StringResource, body: StringResource) {
        // The emit runs in a coroutine, so the new title and body arrive after this call returns.
        launchCoroutine {
            emit(ExceededViewState(title, body))
        }
    }
}
