/*
 * Forwards to the shared renderDefaultEvents with its second argument fixed to false, so callers
 * here pass only the renderer and the callback.
 */
package sk.it.app.flows.pass_v2.overview

import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.flows.passv2.overview.renderDefaultEvents
import app.ui.base.LoadingState

fun ArchBaseViewModel<*>.renderDefaultEvents(renderer: LifecycleRenderer, onEvent: (LoadingState) -> Unit) =
    renderDefaultEvents(renderer, false, onEvent)
