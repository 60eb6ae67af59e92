package sk.it.arch_android_business.design_pattern

import app.ui.base.BackHandler

/**
 * True when the handler consumed the back press.
 */
fun BackHandler.handleBackPressed(): Boolean = handleBack()
