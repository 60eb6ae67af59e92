/*
 * Gives the loading state's changes-confirmed event a local name in this package.
 */
package sk.it.arch_android_business.design_pattern.event

typealias ChangesConfirmedEvent = app.ui.base.LoadingState.ChangesConfirmedEvent
