package sk.uikit.core.extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the action on each click of this button. The scope is the screen's lifecycle scope; clicks
 * after it is cancelled do nothing.
 */
fun View.applyOnButtonClick(scope: CoroutineScope?, action: () -> Unit) {
    setOnClickListener {
        if (scope == null || scope.coroutineContext[kotlinx.coroutines.Job]?.isActive != false) action()
    }
}

/** Makes this view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Runs the action on each click of this view while the scope is active. */
fun View.applyOnClick(scope: CoroutineScope?, action: () -> Unit) = applyOnButtonClick(scope, action)
