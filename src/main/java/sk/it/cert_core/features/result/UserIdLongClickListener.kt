package sk.it.cert_core.features.result

import android.view.View
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0

/**
 * A long press on the user id field focuses its input; the press is left unconsumed.
 */
class UserIdLongClickListener(private val field: EditTextV0) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        field.input.requestFocus()
        return false
    }
}
