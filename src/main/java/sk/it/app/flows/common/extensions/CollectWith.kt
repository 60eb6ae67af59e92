/*
 * Launches settings work in a view model's scope. Each overload starts one coroutine that calls
 * invokeSuspend and returns its Job for cancelling.
 */
package sk.it.app.flows.common.extensions

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.flows.settings.DeactivateCoroutine
import app.flows.settings.SettingsInitEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the emitter in the view model's scope.
 */
fun collectWith(viewModel: ArchBaseViewModel<*>, emitter: SettingsInitEmitter): Job =
    viewModel.scope.launch { emitter.invokeSuspend() }

/**
 * Cancelling the view model's scope also cancels this coroutine.
 */
fun collectWith(viewModel: ArchBaseViewModel<*>, coroutine: DeactivateCoroutine): Job =
    viewModel.scope.launch { coroutine.invokeSuspend() }
