/*
 * Stores the widget codes in a private preferences file as a single JSON string. Each change loads
 * the whole list, filters it and writes it back. All three public methods are synchronized on the
 * instance, so these read-modify-write steps on one instance do not interleave.
 */
package app.core.cert.model.preferences

import android.content.Context
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import sk.it.cert_core.entities.preferences.WidgetCode
import sk.it.cert_core.entities.preferences.WidgetCodes

/**
 * Keeps the codes as one JSON value; a code stored again for the same widget id replaces the old one.
 */
class WidgetPreferencesImpl(context: Context) : WidgetPreferences {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Synchronized
    override fun loadWidgetCodes(): WidgetCodes =
        preferences.getString(KEY_WIDGET_CODES, null)?.let { Json.decodeFromString<WidgetCodes>(it) } ?: WidgetCodes()

    @Synchronized
    override fun addWidgetCode(widgetCode: WidgetCode) {
        // The old entry is removed before the new one is appended, so the replaced code moves to
        // the end of the list.
        save(WidgetCodes(loadWidgetCodes().codes.filter { it.widgetId != widgetCode.widgetId } + widgetCode))
    }

    @Synchronized
    override fun removeWidgetCode(widgetId: Int) {
        save(WidgetCodes(loadWidgetCodes().codes.filter { it.widgetId != widgetId }))
    }

    private fun save(codes: WidgetCodes) {
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new string for the next load.
        preferences.edit().putString(KEY_WIDGET_CODES, Json.encodeToString(codes)).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "widget_preferences"
        private const val KEY_WIDGET_CODES = "widget_codes"
    }
}
