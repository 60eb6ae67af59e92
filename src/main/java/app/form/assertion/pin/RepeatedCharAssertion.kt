/*
 * Fails a PIN that is blank, or in which any single character appears more than maxRepeats times.
 */
package app.form.assertion.pin

import app.form.assertion.Assertion
import app.ui.skinned.PinPadView
import sk.it.utils.StringResource
import java.io.IOException

class RepeatedCharAssertion(val maxRepeats: Int) : Assertion<PinPadView, RepeatedCharAssertion>() {

       override val defaultDescription: StringResource
        get() = StringResource.Text("PIN must not contain same character $maxRepeats times")

    @Throws(IOException::class)
    override fun test(view: PinPadView): Boolean {
        if (view.getPin().isBlank()) return false
        // Spaces are dropped before counting; with maxRepeats 2, "1121" fails because '1' occurs
        // three times.
        view.getPin().filter { it != ' ' }.toCharArray().groupBy { it }.forEach { (_, chars) ->
            if (chars.size > maxRepeats) return false
        }
        return true
    }
}
