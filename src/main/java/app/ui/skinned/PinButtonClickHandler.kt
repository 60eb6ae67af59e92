/*
 * Click listener that reports the PinPadButton's type, not the clicked view, to the listener.
 */
package app.ui.skinned

import android.view.View
import sk.elnenex.arch_android_ui_xml.components.skinnable.PinPadButton

internal class PinButtonClickHandler(
    private val button: PinPadButton,
    private val listener: (PinButtonType) -> Unit
) : (View) -> Unit {
  override fun invoke(p1: View) {
    listener(button.buttonType)
  }
}
