/*
 * Non-extension form of String.removeSlashes; "a/b/c" becomes "abc".
 */
package app.certificate.util

fun removeSlashes(value: String): String = value.removeSlashes()
