/*
 * Exposes binding access and default event rendering to the image import screens.
 * renderDefaultEvents forwards to the shared function through an import alias, with its second
 * argument fixed to false.
 */
package sk.it.app.flows.passv2.overview

import androidx.viewbinding.ViewBinding
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState
import app.flows.passv2.overview.renderDefaultEvents as renderEvents
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseViewBindingFragment

/**
 * Runs the block on the fragment's binding; the view must exist.
 */
fun <T : ViewBinding> ArchBusinessBaseViewBindingFragment<T>.binding(block: T.() -> Unit) {
    fragmentBinding.block()
}

internal fun ArchBaseViewModel<*>.renderDefaultEvents(renderer: LifecycleRenderer, onNext: (LoadingState) -> Unit) =
    renderEvents(renderer, false, onNext)
