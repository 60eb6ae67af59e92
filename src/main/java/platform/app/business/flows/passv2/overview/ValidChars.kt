/*
 * Converts a string to a char array and back, keeping every character.
 */
package platform.app.business.flows.passv2.overview

internal fun String.toValidCharArray() = toCharArray()

internal fun CharArray.toValidString() = String(this)
