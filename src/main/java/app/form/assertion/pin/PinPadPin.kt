/*
 * Reads the pin entered on a pin pad view as a string.
 */
package app.form.assertion.pin

import app.ui.skinned.PinPadView

internal fun PinPadView.getPin(): String = pin
