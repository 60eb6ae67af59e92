/*
 * Runs the pass details view model's dialog-closed work as a PassDetailsCoroutine; run returns
 * whatever that call returns.
 */
package core.app.feature.flows.passv2.details

import app.flows.passv2.details.PassDetailsCoroutine
import app.flows.passv2.details.dialogClosedCoroutine
import kotlin.coroutines.Continuation
import sk.it.app.flows.pass_v2.details.PassDetailsViewModel

class DialogClosedCoroutine(val viewModel: PassDetailsViewModel, completion: Continuation<*>?) : PassDetailsCoroutine() {
    override suspend fun run() = viewModel.dialogClosedCoroutine()
}
