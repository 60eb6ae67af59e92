/*
 * Non-extension form that calls this package's String.removeSlashes, so "a/b" becomes "ab".
 */
package app.cert

fun removeSlashes(value: String): String = value.removeSlashes()
