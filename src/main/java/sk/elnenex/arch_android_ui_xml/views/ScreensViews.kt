/*
 * show makes the view visible. setOnClick ties the debounced onClick to the owner's
 * lifecycleScope.
 */
package sk.elnenex.arch_android_ui_xml.views

import android.view.View
import androidx.lifecycle.LifecycleOwner
import sk.elnenex.arch_android_ui_xml.helpers.onClick

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setOnClick(owner: LifecycleOwner, action: (View) -> Unit) = onClick(owner, action)
