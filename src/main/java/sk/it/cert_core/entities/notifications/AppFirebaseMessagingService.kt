/*
 * Turns every incoming push message into a local notification. The title and body are read from
 * the notification payload first, then from the data map, and fall back to empty strings. On
 * Android O and later, the default channel is created before each notification is posted. Creating
 * a channel that already exists does not replace it, so repeating the call on every message is
 * harmless.
 */
package sk.it.cert_core.entities.notifications

import com.google.firebase.messaging.RemoteMessage
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.cert.notifications.MessagingServiceBase
import sk.it.greenpass.R
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.Random

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class AppFirebaseMessagingService : MessagingServiceBase() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Example: a data-only message with data["title"]="Hi" and no body gets the title "Hi" and
        // an empty body.
        val title = message.notification?.title ?: message.data["title"] ?: ""
        val body = message.notification?.body ?: message.data["body"] ?: ""

        val notificationManager = NotificationManagerCompat.from(this)

        // Create notification channel if needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string serves as both the channel id and the channel's visible name, and
            // the builder below must use that id.
            val channel = NotificationChannel(
                "pass_default_channel_id",
                "pass_default_channel_id",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            channel.description = getString(R.string.NotificationChannelDescription)
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(this, "pass_default_channel_id")
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(body)
                    .setBigContentTitle(title)
            )
            .build()

        // A fresh random id keeps earlier notifications from being replaced, since notify with an
        // id already in use updates that notification.
        val id = Random().nextInt()

        notificationManager.notify(id, notification)
    }
}
