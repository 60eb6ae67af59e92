/*
 * Moves the security info screen forward as a coroutine object. goNext posts a one-time
 * ResultState that wraps the chosen navigation on the view model, and GoNextSuspendLambda calls
 * goNext from run.
 */
package app.flows.securityinfo

import app.flows.passv2.details.PassDetailsCoroutine
import app.flows.passv2.overview.postOneTimeEvent
import app.ui.base.LoadingState
import sk.it.app.flows.security_info_fragment.SecurityInfoFragmentNavigation
import sk.it.app.flows.security_info_fragment.SecurityInfoViewModel
import kotlin.coroutines.Continuation

suspend fun goNext(
  viewModel: SecurityInfoViewModel,
  navigation: SecurityInfoFragmentNavigation
) = viewModel.postOneTimeEvent(LoadingState.ResultState(navigation))

class GoNextSuspendLambda(
  val viewModel: SecurityInfoViewModel,
  val navigation: SecurityInfoFragmentNavigation,
  completion: Continuation<*>?
) : PassDetailsCoroutine() {
  override suspend fun run() {
    goNext(viewModel, navigation)
  }
}
