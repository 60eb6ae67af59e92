/*
 * isVisible is true only for VISIBLE, so an INVISIBLE view reads false, and writing false sets
 * GONE. onClickExt is the debounced onClick bound to the owner's lifecycleScope.
 */
package sk.elnenex.ui.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import sk.elnenex.arch_android_ui_xml.helpers.onClick

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.onClickExt(owner: LifecycleOwner, action: (View) -> Unit) = onClick(owner, action)
