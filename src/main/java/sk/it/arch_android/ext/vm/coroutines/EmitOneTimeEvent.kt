package sk.it.arch_android.ext.vm.coroutines

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState
import app.flows.passv2.overview.postOneTimeEvent

/**
 * Posts the event to the view model's one-time LoadingState stream.
 */
internal suspend fun ArchBaseViewModel<*>.emitOneTimeEvent(event: LoadingState) = postOneTimeEvent(event)
