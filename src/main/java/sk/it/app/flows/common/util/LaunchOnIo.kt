/*
 * Runs the block in the view model's scope on the IO dispatcher, returning its Job.
 */
package sk.it.app.flows.common.util

import app.arch.viewmodel.emit.ArchBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ArchBaseViewModel<*>.launchOnIo(block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(Dispatchers.IO, block = block)
