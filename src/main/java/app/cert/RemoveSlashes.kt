package app.cert

/**
 * Removes every slash, not just the first: "12/05/1990" becomes "12051990".
 */
fun String.removeSlashes(): String = replace("/", "")
