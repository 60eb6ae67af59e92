/*
 * Names the navigation activity's NavTransition as Transition in this package.
 */
package core.app.base.navigation.transition

typealias Transition = app.ui.base.BaseNavActivity.NavTransition
