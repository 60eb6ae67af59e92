/*
 * Holds the pass overview screen state, starting from a default PassOverviewViewState, and
 * declares no logic; the injected QR generator and config holder are public for callers.
 */
package sk.it.app.flows.pass_v2.overview

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.config.remote.AppConfigHolder
import app.flows.passv2.overview.PassOverviewViewState
import app.core.data.features.qr.QrGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PassOverviewViewModel @Inject constructor(
        val qrGenerator: QrGenerator,
        val configProvider: AppConfigHolder,
) : ArchBaseViewModel<PassOverviewViewState>(PassOverviewViewState(), false)
