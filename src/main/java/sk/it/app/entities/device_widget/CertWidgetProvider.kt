/*
 * Draws QR-code device widgets from entries kept in WidgetPreferences, the state shared with
 * CertWidgetPinnedReceiver. sendUpdateBroadcast sends ACTION_APPWIDGET_UPDATE with all current
 * widget IDs of this provider. onUpdate then looks each ID up, renders its code through
 * QrGenerator and pushes the layout from buildRemoteViews. onDeleted drops the entries of removed
 * widgets. An entry must be saved before an update can draw its widget.
 */
package sk.it.app.entities.device_widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import app.core.cert.model.preferences.WidgetPreferences
import app.core.cert.qr.generator.QrGenerator
import app.core.entities.widget.device.Hilt_CertWidgetProvider
import app.core.logging.Logging
import javax.inject.Inject
import sk.it.greenpass.R
import timber.log.Timber
import app.cert.treeCount

class CertWidgetProvider : Hilt_CertWidgetProvider() {

    /**
     * Both injected fields are set by the Hilt base class during broadcast handling, before
     * onUpdate or onDeleted runs.
     */
    @Inject
    lateinit var qrGenerator: QrGenerator

    @Inject
    lateinit var persistentAppPreferences: WidgetPreferences

    companion object {

        /**
         * Replaces the loading and empty states with the QR image and subtitle; all four
         * visibilities are set on every call, so the shown views do not depend on defaults in the
         * layout.
         */
        fun buildRemoteViews(
            context: Context,
            qrCode: Bitmap,
            subtitle: String
        ): RemoteViews {
            return RemoteViews(
                context.packageName,
                R.layout.device_widget_qr
            ).apply {
                setImageViewBitmap(R.id.iv_qr_code, qrCode)
                setTextViewText(R.id.tv_subtitle, subtitle)
                setViewVisibility(R.id.tv_loading_message, View.GONE)
                setViewVisibility(R.id.iv_empty_icon, View.GONE)
                setViewVisibility(R.id.iv_qr_code, View.VISIBLE)
                setViewVisibility(R.id.tv_subtitle, View.VISIBLE)
            }
        }

        /**
         * Sends an explicit update broadcast listing every placed widget of this provider, so
         * onUpdate refreshes each one; with no widgets placed, the ID array is empty and onUpdate
         * draws nothing.
         */
        fun sendUpdateBroadcast(context: Context) {
            val intent = Intent(context, CertWidgetProvider::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            }

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, CertWidgetProvider::class.java)
            )
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            // The message is only built while a Timber tree is planted.
            if (Timber.treeCount() > 0) {
                ids.joinToString(", ")
            }
            Logging.logger?.log { "WIDGET: sendUpdateBroadcast ${ids.joinToString(", ")}" }
            context.sendBroadcast(intent)
        }

    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        if (Timber.treeCount() > 0) {
            "WIDGET: onDeleted ${appWidgetIds.joinToString(", ")}"
        }
        Logging.logger?.log { "WIDGET: onDeleted ${appWidgetIds.joinToString(", ")}" }

        // Each removed ID's stored entry is dropped through removeWidgetCode.
        appWidgetIds.forEach { id ->
            persistentAppPreferences.removeWidgetCode(id)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (Timber.treeCount() > 0) {
            appWidgetIds.joinToString(", ")
        }
        Logging.logger?.log { "WIDGET: onUpdate ${appWidgetIds.joinToString(", ")}" }
        appWidgetIds.forEach { appWidgetId ->
            if (Timber.treeCount() > 0) {
                "WIDGET: stored: ${persistentAppPreferences.loadWidgetCodes().codes.map { it.widgetId }}, " +
                        "requested: $appWidgetId"
            }
            Logging.logger?.log {
                "WIDGET: stored: ${persistentAppPreferences.loadWidgetCodes().codes.map { it.widgetId }}, " +
                        "requested: $appWidgetId"
            }

            // Entries are reloaded for every ID; a widget with no stored entry, for example one
            // updated before the pinning broadcast saved its code, keeps its current layout.
            val data = persistentAppPreferences.loadWidgetCodes().codes.find {
                it.widgetId == appWidgetId
            }
            if (data != null) {
                val qrCode = qrGenerator.generate(data.code)
                val views = buildRemoteViews(context, qrCode, data.subtitle)
                // updateAppWidget replaces the widget's whole layout with these views.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }

    }

}
