/*
 * Starts a results-tracking coroutine through a result view model's IO launcher by calling its run
 * method.
 */
package app.lib.utils.extensions.coroutines.scope

import app.result.TrackResultsCoroutine
import app.flows.passv2.overview.launchOnIo
import sk.it.cert_core.features.result.ResultViewModel

internal fun ResultViewModel.launchInViewModel(coroutine: TrackResultsCoroutine) = launchOnIo { coroutine.run() }
