/*
 * Exposes the sibling and top-level BaseNavActivity transitions as properties of one object.
 */
package app.core.arch.business.navigation

import app.ui.base.BaseNavActivity

object TransitionType {
    val SiblingTransition = BaseNavActivity.NavTransition.SiblingTransition
    val TopLevelTransition = BaseNavActivity.NavTransition.TopLevelTransition
}
