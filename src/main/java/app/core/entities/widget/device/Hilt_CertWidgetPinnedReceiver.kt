/*
 * Gives the pinned-widget receiver its widget preferences once per instance, before the subclass's
 * own handling.
 */
package app.core.entities.widget.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.cert.model.preferences.WidgetPreferencesImpl
import sk.it.app.entities.device_widget.CertWidgetPinnedReceiver

/**
 * Injects the receiver on its first broadcast; subclasses call super.onReceive first.
 */
abstract class Hilt_CertWidgetPinnedReceiver : BroadcastReceiver() {

    private var injected = false

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context nothing is built and the flag stays false, so the next broadcast
        // that has a context tries again.
        if (!injected && context != null) {
            injected = true
            (this as CertWidgetPinnedReceiver).persistentAppPreferences = WidgetPreferencesImpl(context)
        }
    }
}
