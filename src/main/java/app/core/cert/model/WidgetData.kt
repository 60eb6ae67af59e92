/*
 * Immutable pair of a code string and a subtitle, compared by value as a data class.
 */
package app.core.cert.model

data class WidgetData(
    val code: String,
    val subtitle: String
)
