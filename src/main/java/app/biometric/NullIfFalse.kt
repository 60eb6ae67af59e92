/*
 * Returns value when condition is true, otherwise null; nullIfFalse(5, false) is null.
 */
package app.biometric

internal fun <T> nullIfFalse(value: T, condition: Boolean): T? = if (condition) value else null
