/*
 * Names the kit's result adapters for this package and adds a lifecycle-bound click helper.
 */
package app.ui.widget.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import sk.elnenex.arch_android_ui_xml.helpers.onClick

typealias ResultItemAdapter = sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

typealias ResultViewBindingAdapter<T, B> = sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter<T, B>

fun View.setOnClick(owner: LifecycleOwner, action: (View) -> Unit) = onClick(owner, action)

/**
 * Only makes the view visible; it takes no flag.
 */
fun View.setVisible() {
    visibility = View.VISIBLE
}
