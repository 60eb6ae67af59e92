/*
 * Brings the certificate util removeSlashes into app.cert, which strips every slash.
 */
package app.cert

import app.certificate.util.removeSlashes as removeAllSlashes

fun String.removeSlashes(): String = removeAllSlashes()
