/*
 * Deletes the error screen's certificate from storage by its dbId on an IO coroutine. It then
 * posts a one-time ResultState so the screen can react once the deletion has finished.
 */
package app.flows.passv2

import app.flows.passv2.overview.launchOnIo
import app.flows.passv2.overview.postOneTimeEvent
import app.ui.base.LoadingState
import sk.it.app.flows.pass_v2.VerificationErrorFragment

class DeleteCertificateAction(private val owner: VerificationErrorFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = owner.viewModel
        // The id is read before launch, so the coroutine captures only this value and not the
        // fragment's args.
        val dbId = owner.args.certificate.dbId
        viewModel.launchOnIo {
            viewModel.certificateStorage.deleteByDbId(dbId)
            viewModel.postOneTimeEvent(LoadingState.ResultState())
        }
    }

}
