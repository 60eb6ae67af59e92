package common.ui.widget.edittext.flow.changes

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Calls action with the new text after every edit, while the scope is active.
 */
fun EditText.onChange(scope: CoroutineScope, action: (CharSequence) -> Unit) {
    doAfterTextChanged { text ->
        if (scope.isActive) action(text ?: "")
    }
}
