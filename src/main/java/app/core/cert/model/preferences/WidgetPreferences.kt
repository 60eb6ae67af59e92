package app.core.cert.model.preferences

import sk.it.cert_core.entities.preferences.WidgetCode
import sk.it.cert_core.entities.preferences.WidgetCodes

/**
 * The QR codes shown by the placed home-screen widgets, one per widget id.
 */
interface WidgetPreferences {

    fun loadWidgetCodes(): WidgetCodes

    fun addWidgetCode(widgetCode: WidgetCode)

    fun removeWidgetCode(widgetId: Int)
}
