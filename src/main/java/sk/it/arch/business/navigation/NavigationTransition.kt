package sk.it.arch.business.navigation

import app.ui.base.BaseNavActivity.NavTransition

/**
 * The screen transitions the flows name when they navigate, each backed by the host's animation.
 */
sealed class NavigationTransition(val kind: NavTransition) {
    object SiblingTransition : NavigationTransition(NavTransition.SiblingTransition)
    object TopLevelTransition : NavigationTransition(NavTransition.TopLevelTransition)
    object NoTransition : NavigationTransition(NavTransition.NoTransition)
}
