/*
 * An observer that logs the render context and hands each non-null value to onRender. Any
 * Exception from that work is caught and reported through logThrowable.
 */
package app.arch.viewmodel.emit

import androidx.lifecycle.Observer
import app.arch.core.LifecycleRenderer
import app.flows.passv2.overview.logThrowable

class RenderObserver<T>(
    private val distinctUntilChanged: Boolean,
    private val renderer: LifecycleRenderer,
    private val logger: (String) -> Unit,
    private val onRender: (T) -> Unit
) : Observer<T> {
    override fun onChanged(event: T) {
        // Null values stop here. distinctUntilChanged is only printed in the log and filters
        // nothing in this class.
        if (event == null) return
        try {
            val lifecycle = renderer.lifecycleOwner.lifecycle
            logger(
                """
                                    Rendering:
                                    With distinctUntilChanged: ${distinctUntilChanged}
                                    In lifecycle state: ${lifecycle.currentState.name}
                                    ${event}
                                """.trimIndent()
            )
            onRender(event)
        } catch (e: Exception) {
            e.logThrowable()
        }
    }
}
