/*
 * Gives the base activity's navigation transition type a local name in this package.
 */
package sk.it.arch_android_business.activity

typealias TransitionKind = app.ui.base.BaseNavActivity.NavTransition
