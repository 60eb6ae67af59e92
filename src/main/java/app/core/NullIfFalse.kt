package app.core

/**
 * Keeps the receiver when the condition holds, otherwise gives null.
 */
fun <T> T.nullIfFalse(condition: Boolean): T? = if (condition) this else null
