/*
 * Sets the widget provider's QR generator and widget preferences once per instance, then lets
 * AppWidgetProvider dispatch the broadcast.
 */
package app.core.entities.widget.device

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.core.cert.model.preferences.WidgetPreferencesImpl
import app.core.data.features.qr.QrGeneratorImpl
import sk.it.app.entities.device_widget.CertWidgetProvider

/**
 * Injects the provider from the application's component on its first broadcast.
 */
abstract class Hilt_CertWidgetProvider : AppWidgetProvider() {

    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            injected = true
            (this as CertWidgetProvider).qrGenerator = QrGeneratorImpl()
            persistentAppPreferences = WidgetPreferencesImpl(context)
        }
        // Runs after the setup, so the update callbacks it dispatches to already have their
        // dependencies.
        super.onReceive(context, intent)
    }
}
