/*
 * Turns a widget-pinning result into a stored widget entry. createPendingIntent packs a
 * certificate code and subtitle into a broadcast aimed at this receiver. When that broadcast
 * arrives carrying a widget ID, onReceive saves a WidgetCode under that ID and asks
 * CertWidgetProvider to redraw its widgets.
 */
package sk.it.app.entities.device_widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.cert.model.WidgetData
import app.core.cert.model.preferences.WidgetPreferences
import app.core.entities.widget.device.Hilt_CertWidgetPinnedReceiver
import javax.inject.Inject
import sk.it.cert_core.entities.preferences.WidgetCode

/**
 * Receives the result of the device widget pinning and stores its data to the preferences and,
 * finally, starts the widget update.</p>
 */
class CertWidgetPinnedReceiver : Hilt_CertWidgetPinnedReceiver() {

    /**
     * Set by the generated Hilt base class; onReceive calls super first so that this field is
     * injected before it is read.
     */
    @Inject
    lateinit var persistentAppPreferences: WidgetPreferences

    companion object {
        /**
         * Creates [PendingIntent] for the pinning of the certificate QR code device widget.</p>
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        fun createPendingIntent(context: Context, widgetData: WidgetData): PendingIntent {
            val intent = Intent(context, CertWidgetPinnedReceiver::class.java)
            val extras = Bundle().apply {
                putString("WIDGET_CODE", widgetData.code)
                putString("WIDGET_SUBTITLE", widgetData.subtitle)
            }
            intent.putExtras(extras)
            // Request code 0 with FLAG_UPDATE_CURRENT makes later calls reuse the same
            // PendingIntent and overwrite its extras, so only the latest code and subtitle are
            // delivered; FLAG_MUTABLE lets the sender add EXTRA_APPWIDGET_ID, which onReceive
            // reads.
            return PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null || intent == null) return
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            -1
        )
        // A missing widget ID yields the -1 default, and nothing is stored or broadcast then.
        if (appWidgetId == -1) return

        val code = intent.getStringExtra("WIDGET_CODE")
        val subtitle = intent.getStringExtra("WIDGET_SUBTITLE")
        // A missing subtitle is stored as an empty string, but a missing code skips both the save
        // and the update broadcast.
        if (code != null) {
            persistentAppPreferences.addWidgetCode(
                WidgetCode(
                    widgetId = appWidgetId,
                    code = code,
                    subtitle = subtitle ?: ""
                )
            )
            CertWidgetProvider.sendUpdateBroadcast(context)
        }
    }
}
