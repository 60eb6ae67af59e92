/*
 * Robolectric tests of what the system starts outside the activity: AppFirebaseMessagingService
 * receiving pushes, ConfigurationWorker run through WorkManager, and the CertWidgetProvider widget
 * with its pinning receiver. Pushes are built as receive intents and handed to a service created
 * by Robolectric, and the posted notifications are read back from the shadow NotificationManager.
 * The worker is enqueued and its WorkInfo is polled while the main looper is idled. Widget tests
 * bind an id with the shadow AppWidgetManager and read the stored widget codes through
 * WidgetPreferencesImpl. WorkManager's static instances are cleared before each test, and the
 * harness is stopped after each.
 */
package sk.it.app.host

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.core.cert.model.WidgetData
import app.core.cert.model.preferences.WidgetPreferencesImpl
import app.di.AppComponent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.entities.device_widget.CertWidgetPinnedReceiver
import sk.it.app.entities.device_widget.CertWidgetProvider
import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService
import sk.it.cert_core.entities.preferences.WidgetCode
import sk.it.cert_core.entities.signing.worker.ConfigurationWorker
import sk.it.greenpass.R

/** Parts the host starts, not the UI: the push service, the configuration worker and the home-screen widget. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostHandlersTest {
    private val app = AppHarness()
    /**
     * Getter over the current Robolectric application, so that it matches the application of the
     * running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val component get() = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    @After
    fun stop() = app.stop()

    /** WorkManager's instance outlives one Robolectric application; each test starts it anew, as a new process does. */
    @Before
    fun newWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        // Both static fields are set to null through reflection, so the next
        // WorkManager.getInstance builds a new instance for this application. If either field name
        // is absent in the WorkManager in use, getDeclaredField throws and every test fails in
        // setup.
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    private fun deliver(vararg extras: Pair<String, String>) {
        // Each pair becomes a string extra on a receive intent, as a delivered message carries its
        // notification and data fields.
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE).apply { extras.forEach { putExtra(it.first, it.second) } }
        // Creates the service and passes the intent to onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(AppFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun pushMessagePostsItsNotification() {
        deliver("gcm.notification.title" to "New rules", "gcm.notification.body" to "Tests now last 48 hours")
        // single() requires exactly one notification to have been posted.
        val shown = notifications().single()
        assertEquals("pass_default_channel_id", shown.channelId)
        assertEquals("New rules", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tests now last 48 hours", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun pushMessageFallsBackToDataFieldsAndNeverReplacesAnEarlierOne() {
        // The first message has a notification title plus data title and body. The second has only
        // a data title.
        deliver("gcm.notification.title" to "Payload title", "title" to "Data title", "body" to "Data body")
        deliver("title" to "Second")
        val shown = notifications().associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        // Two distinct titles mean that the second message added a notification rather than
        // replacing the first, and that the payload title won over the data title.
        assertEquals(setOf("Payload title", "Second"), shown.keys)
        // With no notification body, the data body is used.
        assertEquals("Data body", shown.getValue("Payload title").extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A message without any body may give null or empty text; orEmpty() accepts both.
        assertEquals("", shown.getValue("Second").extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty())
    }

    /** Enqueues the worker as the app's WorkManager configuration builds it; returns its state after the first run. */
    private fun runConfigurationWorker(): WorkInfo {
        val work = OneTimeWorkRequestBuilder<ConfigurationWorker>().build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(work)
        var info = workManager.getWorkInfoById(work.id).get()
        var left = 100
        // The loop ends when the work is finished, when it is back in ENQUEUED after at least one
        // attempt (a retry), or after 100 rounds. Example: a worker asking for a retry returns to
        // ENQUEUED with runAttemptCount 1, which stops the loop instead of waiting out the
        // backoff.
        while (!info.state.isFinished && !(info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0) && left-- > 0) {
            // Idling the main looper runs what was posted to it, and the sleep gives WorkManager's
            // background threads time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            info = workManager.getWorkInfoById(work.id).get()
        }
        return info
    }

    @Test
    fun configurationWorkerStoresTheServersSigningKeysAndTheFetchTime() {
        val settings = component.getAppPreferences()
        // No trust list before the run, so the one checked afterwards was stored by the worker.
        assertNull(settings.trustList)
        assertEquals(WorkInfo.State.SUCCEEDED, runConfigurationWorker().state)
        // Exactly one stored item, whose kid equals the issuer's base64 kid.
        assertEquals(app.server.issuer.kidBase64, settings.trustList!!.items.single().kid)
        // A fetch time above 0 shows that remote config was fetched during the run.
        assertTrue(component.getRemoteConfig().lastFetchedAt() > 0)
    }

    @Test
    fun configurationWorkerRetriesWhileTheServerIsDown() {
        // The harness is stopped before the worker runs.
        app.stop()
        val info = runConfigurationWorker()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // One attempt and back in ENQUEUED means a retry is scheduled rather than a failure
        // recorded.
        assertEquals(1, info.runAttemptCount)
        assertNull(component.getAppPreferences().trustList)
    }

    /**
     * Infos of the work enqueued under ConfigurationWorker.NAME, as a list that is empty when none
     * exists.
     */
    private fun configurationWork() = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ConfigurationWorker.NAME).get()

    /** Closes the launcher if open and starts it with the remote flag background_configuration set to [on], up to the onboarding. */
    private fun startWithBackgroundConfiguration(on: Boolean) {
        // The default is set before launch so that the start reads the new value. runCatching
        // swallows a failing teardown, as on a first call before anything was launched.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("background_configuration" to on))
        runCatching { app.controller.pause().stop().destroy() }
        app.launch().waitFor("greenPassOnboardingFragment")
    }

    @Test
    fun startSchedulesTheConfigurationWorkerWhileBackgroundConfigurationIsOn() {
        // With the flag off, a start enqueues no unique work at all.
        startWithBackgroundConfiguration(false)
        assertTrue(configurationWork().isEmpty())
        startWithBackgroundConfiguration(true)
        var left = 100
        // Waits up to 100 rounds of 200 ms for the start to fetch remote config.
        while (component.getRemoteConfig().lastFetchedAt() == 0L && left-- > 0) app.idle(200)
        assertTrue(component.getRemoteConfig().lastFetchedAt() > 0)
        // With the flag on, the start leaves exactly one unique work enqueued and has already
        // stored the server's key.
        assertEquals(WorkInfo.State.ENQUEUED, configurationWork().single().state)
        assertEquals(app.server.issuer.kidBase64, component.getAppPreferences().trustList!!.items.single().kid)
        startWithBackgroundConfiguration(false)
        // Turning the flag off on the next start cancels the existing work rather than removing
        // it, so its single info is CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, configurationWork().single().state)
    }

    @Test
    fun pinnedWidgetStoresItsCodeAndShowsItsQr() {
        val code = app.server.people.first().certificates.first().qrText
        // The id must be bound to the provider first so that the shadow manager can return its
        // view.
        val widgetId = 7
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        manager.bindAppWidgetId(widgetId, ComponentName(context, CertWidgetProvider::class.java))
        // The pending intent is sent with a fill-in intent carrying the widget id, as on a
        // successful pin.
        CertWidgetPinnedReceiver.createPendingIntent(context, WidgetData(code, "Jana Testova"))
            .send(context, 0, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        app.idle(500)
        // Exactly one stored code, holding the widget id, the QR text and the subtitle.
        assertEquals(listOf(WidgetCode(widgetId, code, "Jana Testova")), WidgetPreferencesImpl(context).loadWidgetCodes().codes)
        val view = manager.getViewFor(widgetId)
        assertEquals("Jana Testova", view.findViewById<TextView>(R.id.tv_subtitle).text.toString())
        val bitmap = (view.findViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        // Decoding the shown bitmap back to the QR text proves that the image encodes the
        // certificate.
        assertEquals(code, decode(bitmap))
    }

    @Test
    fun removedWidgetLosesItsStoredCode() {
        val preferences = WidgetPreferencesImpl(context)
        // Two widgets are stored so that the check can show that only the deleted one goes.
        preferences.addWidgetCode(WidgetCode(3, "HC1:A", "A"))
        preferences.addWidgetCode(WidgetCode(4, "HC1:B", "B"))
        // The delete broadcast is sent explicitly to the provider with widget id 3.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(context, CertWidgetProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3))
        app.idle(300)
        // Only widget 4 may remain.
        assertEquals(listOf(4), preferences.loadWidgetCodes().codes.map { it.widgetId })
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies all pixels row by row, with a stride equal to the width, into one array for the
        // luminance source.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // PURE_BARCODE tells the reader that the image holds only the code, with nothing around
        // it. A bitmap without a readable code makes decode throw, which fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }
}
