/*
 * Wraps a submit target that is a MenuItem, a View or both.
 */
package app.validation.form

import android.view.MenuItem
import android.view.View

class SubmitWrapper(
    var menuItem: MenuItem? = null,
    var view: View? = null
) {

    init {
        if (menuItem == null && view == null) throw IllegalStateException("SubmitWrapper needs a MenuItem OR View.")
    }

}
