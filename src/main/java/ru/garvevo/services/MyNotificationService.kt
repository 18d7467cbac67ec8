/*
 * Turns each Firebase Cloud Messaging message that has a notification part into a system
 * notification that opens SplashActivity. The data payload chooses the launch extras: a
 * "DoneRequest" type stores and passes the order id, and any other non-empty payload passes a chat
 * id. On Android O and later the channel is created right before posting. New registration tokens
 * are saved to Prefs.
 */
package ru.garvevo.services

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import ru.garvevo.R
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.SplashActivity

class MyNotificationService : FirebaseMessagingService() {
    private val ADMIN_CHANNEL_ID: String = "admin_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {


        val notificationBody: RemoteMessage.Notification? = remoteMessage.notification
        // Data-only messages have no notification part, so they end here and show nothing.
        if (notificationBody == null) {
            return
        }



        val title: String =
            if (remoteMessage.notification!!.title != null) remoteMessage.notification!!.title!! else ""
        val message: String =
            if (remoteMessage.notification!!.body != null) remoteMessage.notification!!.body!! else ""

        remoteMessage.from

        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // A random ID in 0..2999 means a new message usually gets its own entry instead of
        // replacing the previous one. Two messages that draw the same number share one entry.
        val notifyId = Random().nextInt(
            3000
        ) /* ID of notification */

        val data: Map<String, String> = remoteMessage.data
        val type: String? = data["Type"]

        val intent = Intent(this, SplashActivity::class.java)
        // Only the exact value "DoneRequest" takes this branch. A missing Type with a non-empty
        // payload goes to the chat branch, and an empty payload leaves the intent without extras.
        if (type == "DoneRequest") {
            val orderId : String? =

            data["OrderId"]
            // The order id is saved only when present, but the extra is put either way, so
            // SplashActivity can receive a null OrderId.
            if (orderId != null) {
                Prefs.getInstance()!!.subcontractOrderId = orderId
            }
            intent.putExtras(bundleOf("OrderId" to orderId))
        } else if (data.isNotEmpty()) {
            // checking if it have the data payload
            val chatId : String? =
                data["ChatId"]
            intent.putExtras(bundleOf("ChatId" to chatId))
        }


        // A random request code in 0..9998 gives each notification its own PendingIntent. With one
        // shared code, FLAG_UPDATE_CURRENT would overwrite the extras of earlier notifications
        // still on screen.
        val pendingIntent = PendingIntent.getActivity(
            this, ThreadLocalRandom.current().nextInt(0, 9999), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val icon = BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_launcher
        )

        // The badge count is one more than the stored counter, so a stored 4 shows as 5.
        val numberOfNewAnnounce: Int = Prefs.getInstance()!!.aNewAnnounceNumber + 1

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, ADMIN_CHANNEL_ID) else Notification.Builder(this))
                .setTicker("Автоконтроль 2")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ContextCompat.getColor(this, R.color.white))
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(Notification.BigTextStyle().setBigContentTitle(title).bigText(message))
                .setContentInfo("Инфо")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent).setNumber(numberOfNewAnnounce)
        // The builder keeps the last color set, so this replaces the white set in the chain above.
        notificationBuilder.setColor(resources.getColor(R.color.cl_d0d0d0))


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(notificationManager)
        }


        notificationManager.notify(notifyId, notificationBuilder.build())

    }


    /**
     * To support API > 25
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun setupChannels(notificationManager: NotificationManager?) {
        val adminChannelName: CharSequence = "New notification"
        val adminChannelDescription = "Device to devie notification"

        // This runs for every message. Once the channel exists, creating it again with the same ID
        // keeps its existing importance, light and vibration settings.
        val adminChannel = NotificationChannel(
            ADMIN_CHANNEL_ID,
            adminChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        adminChannel.description = adminChannelDescription
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel)
        }
    }

    public override fun onNewToken(token: String) {

        // Get updated InstanceID token.
        if (!TextUtils.isEmpty(token))
            // Empty tokens are dropped, so a stored token is kept rather than overwritten with an
            // empty one.
            saveToken(token)
    }

    private fun saveToken(token: String) {
        Prefs.getInstance()!!.firebaseInstanceId = token
        Log.d("ru.garvevo", "Saved fcm token to FirebaseInstanceId");
    }

    companion object {
        private const val NOTIFY_ID = 101
    }

}
