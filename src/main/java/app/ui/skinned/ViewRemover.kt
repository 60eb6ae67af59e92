/*
 * Detaches a PopupView from its parent ViewGroup and then notifies its hide listener. A missing
 * parent, or any exception, is logged rather than thrown.
 */
package app.ui.skinned

import android.view.ViewGroup
import timber.log.Timber

internal class ViewRemover(private val view: PopupView) : Runnable {
  override fun run() {
    try {
      if (view.parent == null) {
        Timber.treeCount
        Timber.e("getParent() returning Null")
      } else {
        @Suppress("TooGenericExceptionCaught")
        try {
          (view.parent as ViewGroup).removeView(view)
          // Runs only after removeView returns, so the listener sees the view already detached.
          view.onHideListener?.onHide()
        } catch (e: Exception) {
          Timber.treeCount
          Timber.e("Cannot remove from parent layout")
        }
      }
    } catch (e: Exception) {
      Timber.treeCount
      Timber.e(e)
    }
  }
}
