/*
 * Function object that looks up the given pin pad's binding through PinPadView.getBinding when
 * invoked and discards the result.
 */
package app.ui.skinned

class PinPadHideAction(
    val pinPad: PinPadView,
) : () -> Unit {

    override fun invoke() {
        PinPadView.getBinding(pinPad)
    }
}
