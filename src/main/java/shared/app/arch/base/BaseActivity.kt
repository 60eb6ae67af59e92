/*
 * Groups the navigation activity's sibling and top-level transitions under
 * BaseActivity.Transition; these are the same values as TransitionType.
 */
package shared.app.arch.base

import app.ui.base.BaseNavActivity

object BaseActivity {
    object Transition {
        val SiblingTransition = BaseNavActivity.NavTransition.SiblingTransition
        val TopLevelTransition = BaseNavActivity.NavTransition.TopLevelTransition
    }
}
