/*
 * Checks under AppRunner that app resources load and that the access code validators accept and
 * reject typed input. Each case puts text in a real EditText and asserts the validator's answer.
 */
package app.auth.accesscode

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sk.it.app.base.AppRunner
import sk.it.greenpass.R

@RunWith(AppRunner::class)
class AccessCodeValidatorsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh EditText for each call, so no case shares text with another.
     */
    private fun field(text: String) = EditText(context).apply { setText(text) }

    @Test
    fun appResourcesLoad() {
        assertEquals("Green Pass", context.getString(R.string.app_name))
    }

    @Test
    fun covidPassCodeNeedsThreeGroupsOfThreeUppercase() {
        // The same code in lowercase, or without dashes, must fail.
        assertTrue(AccessCodePatternValidator(field("AB1-2CD-9XY")))
        assertFalse(AccessCodePatternValidator(field("ab1-2cd-9xy")))
        assertFalse(AccessCodePatternValidator(field("AB12CD9XY")))
    }

    @Test
    fun atMostOneSlash() {
        assertTrue(SlashCountValidator(field("12/34")))
        assertFalse(SlashCountValidator(field("1/2/3")))
    }
}
