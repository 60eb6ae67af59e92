/*
 * Fails a PIN whose digits, taken in order with other characters dropped, contain maxSequence
 * consecutive values that all rise by one or all fall by one, such as 123 or 987 when maxSequence
 * is 3.
 */
package app.form.assertion.pin

import app.form.assertion.Assertion
import app.ui.skinned.PinPadView
import sk.it.utils.StringResource
import kotlin.math.absoluteValue

class SequenceAssertion(val maxSequence: Int) : Assertion<PinPadView, SequenceAssertion>() {
    override val defaultDescription: StringResource
        get() = StringResource.Text("PIN must not be sequence")

    override fun test(view: PinPadView): Boolean {
        // Each character becomes its digit value or is discarded, so "1 2a3" yields 1, 2, 3.
        val digits = view.getPin().map { it.toString().toIntOrNull() }.filterNotNull()
        val testList = mutableListOf<Boolean>()

        // Too few digits to fill one whole window means no run can exist, so the PIN passes.
        return if (digits.size < maxSequence) true
        else {
            // Windows start at every position. With maxSequence 3, "5555123"
            // checks 555, 555, 551, 512, 123 and the shorter tails.
            digits.indices.forEach { start ->
                val window = digits.drop(start).take(maxSequence)
                // true when the digits do not run with a constant step of +1 or -1
                val opt = run {
                    if (window.size >= maxSequence) {
                        var previous: Int? = null
                        var step: Int? = null
                        for (digit in window) {
                            if (previous == null) {
                                previous = digit
                                continue
                            }
                            val difference = digit - previous
                            // The first difference fixes the step and later ones must match it, so
                            // 1, 2, 1 ends the run even though each gap is 1.
                            if (difference.absoluteValue == 1 && (step == null || difference == step)) {
                                previous = digit
                                step = difference
                                continue
                            }
                            return@run true
                        }
                        false
                    } else true
                }
                testList.add(
                        opt
                )
            }
            // The PIN passes only if no window was a run.
            testList.contains(false).not()
        }
    }
}
