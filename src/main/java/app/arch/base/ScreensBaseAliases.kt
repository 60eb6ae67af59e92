/*
 * Re-exports the back handler type and the sibling and top-level transitions of NavTransition
 * under this package.
 */
package app.arch.base

import app.ui.base.BaseNavActivity.NavTransition

typealias BackHandler = app.ui.base.BackHandler

object HostActivity {
    object Transition {
        val SiblingTransition = NavTransition.SiblingTransition
        val TopLevelTransition = NavTransition.TopLevelTransition
    }
}
