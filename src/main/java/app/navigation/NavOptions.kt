/*
 * Names the navigation activity's transition type NavOptions within the navigation package.
 */
package app.navigation

typealias NavOptions = app.ui.base.BaseNavActivity.NavTransition
