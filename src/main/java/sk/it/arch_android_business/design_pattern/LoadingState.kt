/*
 * Gives the base UI loading state type a local name in this package.
 */
package sk.it.arch_android_business.design_pattern

typealias LoadingState = app.ui.base.LoadingState
