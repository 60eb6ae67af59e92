/*
 * Fails a PIN pad whose PIN is empty or only whitespace, since isBlank treats both the same way.
 */
package app.form.assertion.pin

import app.form.assertion.Assertion
import app.ui.skinned.PinPadView
import sk.it.utils.StringResource

class PinNotEmptyAssertion : Assertion<PinPadView, PinNotEmptyAssertion>() {

    override val defaultDescription: StringResource
        get() = StringResource.Text("PIN can not be empty")

    override fun test(view: PinPadView): Boolean {
        return view.getPin().isBlank().not()
    }
}
