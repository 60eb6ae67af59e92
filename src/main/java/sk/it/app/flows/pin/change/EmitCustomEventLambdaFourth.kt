/*
 * Wraps a fixed marker as a suspend (CoroutineScope) -> Unit, so each invocation hands the marker
 * to liveData through l and then logs observer and thread details through viewModel.log.
 */
package sk.it.app.flows.pin.change

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import sk.it.arch_android_business.design_pattern.ActionMarker
import sk.it.arch_android_business.design_pattern.vm.ArchBaseViewModel
import y0.t.w

class EmitCustomEventLambdaFourth(private val liveData: w<ActionMarker>,
    private val viewModel: ArchBaseViewModel,
    private val marker: ActionMarker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.l(marker)
        // This runs after l, so the observer flags describe liveData once the marker has been
        // handed over.
        viewModel.log("""
                    Stream info:
                    Has active observers: ${liveData.hasActiveObservers()}
                    Has observers: ${liveData.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
    }
}
