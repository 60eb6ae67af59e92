/*
 * Package-internal adapters over the overview flow helpers. observeWithFragment passes the
 * LiveData, the renderer and both callbacks on to observeWith. renderDefaultEvents calls the
 * flow's renderDefaultEvents with false as its middle argument.
 */
package app.core.cert.flows.shared.observe

import androidx.lifecycle.LiveData
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState
import app.flows.passv2.overview.observeWith as observeFlowWith
import app.flows.passv2.overview.renderDefaultEvents as renderFlowDefaultEvents

internal fun <T> LiveData<T>?.observeWithFragment(
    fragment: LifecycleRenderer,
    onObserver: (T) -> Unit,
    onEmissionSkipped: (String) -> Unit,
    includeNullItems: Boolean,
) = observeFlowWith(this, fragment, onObserver, onEmissionSkipped)

internal fun ArchBaseViewModel<*>.renderDefaultEvents(lifecycleOwner: LifecycleRenderer, onNext: (LoadingState) -> Unit) =
    renderFlowDefaultEvents(lifecycleOwner, false, onNext)
