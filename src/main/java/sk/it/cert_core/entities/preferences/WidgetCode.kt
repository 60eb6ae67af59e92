package sk.it.cert_core.entities.preferences

/**
 * The QR code text and subtitle shown by the home-screen widget with this id.
 */
data class WidgetCode(
    val widgetId: Int,
    val code: String,
    val subtitle: String
)

data class WidgetCodes(
    val codes: List<WidgetCode>
)
