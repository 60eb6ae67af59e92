/*
 * Holds a nullable Android image resource id for a country.
 */
package app.cert.ui

data class Country(
    val imageRes: Int?
)
