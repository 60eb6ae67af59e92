/*
 * Serializable records tying a widget id to a code and a subtitle; a list missing from the input
 * decodes as empty.
 */
package sk.it.cert_core.entities.preferences

import kotlinx.serialization.Serializable

@Serializable
data class WidgetCode(
    val widgetId: Int,
    val code: String,
    val subtitle: String
)

@Serializable
data class WidgetCodes(
    val codes: List<WidgetCode> = emptyList()
)
