package sk.it.app.flows.pass_v2.common

import androidx.lifecycle.LiveData
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.runSafely
import app.flows.passv2.overview.renderDefaultEvents as renderOverviewDefaultEvents

/**
 * Renders every new view state of the stream in the renderer; a null stream registers nothing.
 */
fun <T> observeViewStateStream(
    stream: LiveData<T>?,
    renderer: LifecycleRenderer,
    onNext: (T) -> Unit,
    logger: (String) -> Unit,
    distinct: Boolean
) = observeWith(stream, renderer, onNext, logger, distinct)

/**
 * Renders every new event of the stream in the renderer; a null stream registers nothing.
 */
fun <T> observeEventStream(
    stream: LiveData<T>?,
    renderer: LifecycleRenderer,
    onNext: (T) -> Unit,
    logger: (String) -> Unit,
    distinct: Boolean
) = observeWith(stream, renderer, onNext, logger, distinct)

fun ArchBaseViewModel<*>.renderDefaultEvents(renderer: LifecycleRenderer, onEvent: (LoadingState) -> Unit) =
    renderOverviewDefaultEvents(renderer, false, onEvent)

fun <T> tryOrNull(action: () -> T): T? = runSafely(action)
