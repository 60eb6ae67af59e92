/*
 * Adapts a call to the owning popup view's hide() into a Runnable.
 */
package app.ui.skinned

internal class DeferredHideRunnable(private val owner: PopupView) : Runnable {
    override fun run() {
        owner.hide()
    }
}
