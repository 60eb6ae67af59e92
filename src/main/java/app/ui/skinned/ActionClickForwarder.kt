/*
 * Click listener function that forwards every view click to the owner's onClick.
 */
package app.ui.skinned

import android.view.View

class ActionClickForwarder(private val owner: ToolbarButton) : (View) -> Unit {
    override operator fun invoke(v: View): Unit = owner.onClick()
}
