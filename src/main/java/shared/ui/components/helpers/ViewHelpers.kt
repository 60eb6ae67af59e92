/*
 * Sets view visibility and attaches scoped click actions through the kit's onClick.
 */
package shared.ui.components.helpers

import android.view.View
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.onClick

fun View.setVisible(visible: Boolean) {
    // Hidden views use GONE and take no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.onClickDebounced(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)
