/*
 * Attaches a scoped click action by delegating to the kit's onClick.
 */
package p.b.a.b

import android.view.View
import app.ui.kit.view.onClick as kitOnClick
import kotlinx.coroutines.CoroutineScope

fun View.onClick(scope: CoroutineScope, action: (View) -> Unit) = kitOnClick(scope, action)
