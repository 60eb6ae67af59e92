/*
 * Base for finding views by ID. Subclasses supply findView, and an ID is named through the
 * context's resources, with ID 0 turned into a placeholder.
 */
package app.form

import android.content.Context
import android.view.View
import androidx.annotation.IdRes

abstract class ViewContainer(val context: Context) {

    abstract fun <T : View> findView(@IdRes id: Int): T?

    fun getIdName(@IdRes id: Int): String = getResourceName(id)

    fun getResourceName(@IdRes id: Int): String = if(id == 0) "(no ID)" else context.resources.getResourceEntryName(id)
}
