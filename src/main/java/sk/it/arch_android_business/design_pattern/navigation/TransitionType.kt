/*
 * Gives the base activity's navigation transition type a second local name in this package.
 */
package sk.it.arch_android_business.design_pattern.navigation

typealias TransitionType = app.ui.base.BaseNavActivity.NavTransition
