/*
 * Exposes the sibling and top-level navigation transitions as static fields through @JvmField.
 */
package core.app.common.navigation.transition

import app.ui.base.BaseNavActivity

object TransitionType {
    @JvmField
    val SiblingTransition = BaseNavActivity.NavTransition.SiblingTransition

    @JvmField
    val TopLevelTransition = BaseNavActivity.NavTransition.TopLevelTransition
}
