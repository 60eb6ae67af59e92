/*
 * Names BaseNavActivity.NavTransition in this package; both names are one type.
 */
package app.arch.navigation

typealias NavigationTransition = app.ui.base.BaseNavActivity.NavTransition
