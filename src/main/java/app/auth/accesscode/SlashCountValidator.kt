/*
 * Accepts text with at most one slash: "ab/cd" passes and "a/b/c" fails, and empty text passes.
 */
package app.auth.accesscode

import android.widget.EditText

object SlashCountValidator : (EditText) -> Boolean {
    override fun invoke(field: EditText): Boolean {
        var slashCount = 0
        field.text.toString().forEachIndexed { _, c ->
            if (c == '/') {
                slashCount++
            }
        }

        return slashCount <= 1
    }
}
