/*
 * Wraps a fixed value, possibly null, as a suspend (CoroutineScope) -> Unit that passes it to
 * liveData through l and then logs observer and thread details.
 */
package sk.it.app.flows.pin.change

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import sk.it.arch_android_business.design_pattern.vm.ArchBaseViewModel
import y0.t.w

class EmitCustomViewStateLambdaSecond(private val value: Any?,
    private val liveData: w<Any>,
    private val viewModel: ArchBaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.l(value)
        // This log is built after l, so the observer flags reflect liveData once the value has
        // been passed.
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
