/*
 * Gathers helpers for the forgotten-PIN screen: a lock-time counter step, a typed view-state
 * lookup and bottom sheet wiring.
 */
package sk.it.app.flows.pin.forgot_pin

import androidx.lifecycle.LiveData
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.flows.pin.forgot.startTimeCounter
import kotlinx.coroutines.CoroutineScope

class StartTimeCounterCoroutine(
    private val model: ForgotPinViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts the counter only while lockTime is positive, so zero or a negative value leaves
        // it unstarted.
        if (model.pinManager.lockTime() > 0) scope.startTimeCounter(model)
    }
}

/**
 * Returns the first registered data stream whose key type is S or a subtype of S, or null when
 * none matches. The cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified S : Any> ArchBaseViewModel<*>.observeViewState(): LiveData<S>? =
    dataFlows.entries.firstOrNull { S::class.java.isAssignableFrom(it.key.java) }?.value as LiveData<S>?

internal fun app.ui.skinned.ToolbarButton.Companion.ImageButton2(
    drawableId: Int,
    label: sk.it.utils.StringResource,
    listener: () -> Unit
): app.ui.skinned.ToolbarButton = app.ui.skinned.ToolbarButton.ToolbarImageButton(drawableId, label, onClick = listener)

/**
 * The listener runs each time the dialog's view is detached from the window, and only if the view
 * exists when this is called.
 */
internal fun app.ui.bottomsheet.ButtonsBottomSheetDialog.setOnAction(listener: () -> Any?) {
    view?.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: android.view.View) = Unit
        override fun onViewDetachedFromWindow(v: android.view.View) {
            listener()
        }
    })
}

internal fun app.ui.bottomsheet.ButtonsBottomSheetDialog.showButtonFirst(title: Int, listener: () -> Any?) =
    showButtonFirst(title, onClickAction = { listener() })

internal fun app.ui.bottomsheet.ButtonsBottomSheetDialog.close() = dismiss()
