/*
 * Handles Firebase push tokens and messages. A new token is saved to preferences, passed to the
 * SendFcmToken interactor and forwarded to Intercom. Messages Intercom recognizes are handed to
 * it. Any other message is parsed, reported as a PUSH_NOTIFICATION_RECEIVED analytics event and,
 * if it has a title or body, shown as a high-priority notification that opens MainActivity. The
 * analytics type is taken from the notification tag, or else from the parsed type, and is also
 * written into the launch intent.
 */
package com.ralrator.mewwallet

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.energy.util.EnergyNotificationHelper
import com.ralrator.mewwalletui.feature.fcm.interactor.SendFcmToken
import com.ralrator.mewwalletui.feature.fcm.util.FcmUtils
import com.ralrator.mewwalletui.feature.fcm.util.ParsedPush
import com.ralrator.mewwalletui.feature.fcm.util.PushNotificationParser
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.GlobalScope

class FcmServiceMain : FirebaseMessagingService() {

    private val intercomPushClient = IntercomPushClient()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MewLog.d(TAG, "New FCM token received")
        // The token is stored before SendFcmToken starts, and SendFcmToken's Params carry no token
        // of their own.
        Preferences.main.fcmToken = token
        // the result of sending the token is not used
        SendFcmToken(GlobalScope).execute(SendFcmToken.Params()) { }
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        MewLog.d(TAG, "New FCM message: $data")
        // Intercom pushes return here, so they get neither an analytics event nor a notification
        // from this service.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
            return
        }

        val parsed = PushNotificationParser.parse(remoteMessage)
        // The notification tag takes precedence over the parsed type. For example, a message
        // tagged BIG_MOVERS is reported as "BIG_MOVERS" whatever parsed.type says. The result is
        // null when both are null.
        val analyticsType = remoteMessage.notification?.tag ?: parsed.type
        InteractorUtils.submitEvent(
            GlobalScope,
            this,
            AnalyticsEvent(
                AnalyticsEvent.Id.PUSH_NOTIFICATION_RECEIVED,
                mapOf("type" to analyticsType)
            )
        )

        showNotification(remoteMessage, parsed, analyticsType)
    }

    private fun showNotification(message: RemoteMessage, parsed: ParsedPush, type: String?) {
        val title = parsed.title
        val body = parsed.body
        // The analytics event has already been submitted by this point, so a push with a blank
        // title and body is still counted but not shown.
        if ((title.isNullOrBlank()) && (body.isNullOrBlank())) return

        val intent = Intent(this, MainActivity::class.java).apply {
            // With a token, CLEAR_TOP keeps the existing task and brings MainActivity forward.
            // Without one, CLEAR_TASK wipes the task and starts fresh.
            flags = if (parsed.token != null) {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            putExtra(EXTRA_NOTIFICATION_TYPE, type)
            // Only the notification tag is checked here, not the parsed type.
            if (message.notification?.tag == BIG_MOVERS_TAG) {
                putExtra(EXTRA_BIG_MOVERS, true)
            }
            parsed.token?.fillIntent(this)
            // Either the parsed category or the resolved type can mark the push as energy-related.
            if (EnergyNotificationHelper.isEnergyPush(parsed.category) ||
                    EnergyNotificationHelper.isEnergyPush(type)) {
                EnergyNotificationHelper.setEnergyDeepLink(this@FcmServiceMain, this)
            }
        }

        MewLog.d("RwaPush", "showNotification token=${parsed.token?.id} " +
                "title=${parsed.title} flags=${intent.flags}")

        // The current time in milliseconds, truncated to Int, serves as both the notification id
        // and the PendingIntent request code. Pushes shown at different moments therefore neither
        // replace each other nor have their intents overwritten through FLAG_UPDATE_CURRENT. The
        // truncation keeps only the low 32 bits.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id named in the push is passed to FcmUtils, which returns the channel
        // actually used for the builder.
        val channelId = FcmUtils.resolveChannelId(this, parsed.channelId)

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_icon)
            .setContentTitle(parsed.title)
            .setContentText(parsed.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(parsed.body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }
}
