/*
 * Adds a binding-block shortcut for view binding fragments and a tracker call that takes several
 * events.
 */
package core.app.feature.ui.fragment.extensions

import androidx.viewbinding.ViewBinding
import app.core.common.service.events.EventTracker
import app.flows.passv2.overview.withFragmentBinding
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseViewBindingFragment

fun <T : ViewBinding> ArchBusinessBaseViewBindingFragment<T>.withBinding(action: T.() -> Unit) =
    withFragmentBinding(action)

/**
 * Calls track once per event in the order given; with no events, nothing is tracked.
 */
fun EventTracker.track(vararg events: Any) = events.forEach { track(it) }
