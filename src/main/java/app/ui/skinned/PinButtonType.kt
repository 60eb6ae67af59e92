/*
 * Pin pad button kinds: a default one, or one labelled with text.
 */
package app.ui.skinned

sealed class PinButtonType {
  object PinButtonDefault : PinButtonType()
  data class PinButtonText(var pinButtonText: String) : PinButtonType()
}
