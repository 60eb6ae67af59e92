/*
 * View model behind ExceededFragment, holding the screen's title and body. updateInfoData writes
 * new values in a coroutine launched through launchOnIo, so the state changes after the call
 * returns.
 */
package sk.it.app.flows.result

import app.flows.passv2.overview.launchOnIo
import app.flows.result.ExceededViewState
import app.flows.result.setInfoData
import app.arch.viewmodel.emit.ArchBaseViewModel
import sk.it.utils.StringResource

class ExceededViewModel : ArchBaseViewModel<ExceededViewState>(
    initialState = ExceededViewState(),
    false,
) {
    /**
     * The state holds the last title and body passed in.
     */
    fun updateInfoData(title: StringResource, body: StringResource) {
        launchOnIo {
            setInfoData(title, body)
        }
    }
}
