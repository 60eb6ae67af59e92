/*
 * An observer that logs the render context and passes each non-null ActionMarker value to
 * onRender. Any Exception from lifecycle access, logging or rendering is caught and reported
 * through logThrowable instead of reaching LiveData.
 */
package app.arch.viewmodel.emit

import androidx.lifecycle.Observer
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.ActionMarker
import app.flows.passv2.overview.logThrowable

class ObjectRenderObserver<T>(
    private val distinctUntilChanged: Boolean,
    private val renderer: LifecycleRenderer,
    private val logger: (String) -> Unit,
    private val onRender: (T) -> Unit
) : Observer<T> {
    override fun onChanged(event: T) {
        // The cast sits outside the try, so a non-null value that is not an ActionMarker throws
        // from here and is not caught.
        val actionEvent = event as ActionMarker? ?: return
        try {
            val lifecycle = renderer.lifecycleOwner.lifecycle
            logger(
                """
                                    Rendering:
                                    With distinctUntilChanged: ${distinctUntilChanged}
                                    In lifecycle state: ${lifecycle.currentState.name}
                                    ${actionEvent}
                                """.trimIndent()
            )
            onRender(event)
        } catch (e: Exception) {
            e.logThrowable()
        }
    }
}
