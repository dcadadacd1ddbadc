/*
 * Manages the app's Android notification channels and fetches the Firebase messaging token.
 * setupFcmChannels first deletes retired channels, then registers the fixed channel list.
 * resolveChannelId lets a push fall back to the announcement channel and creates that channel on
 * demand if setup has not run. isNotificationChannelEnabled reports whether a channel exists and
 * is not muted, and getToken hands over the token asynchronously, and only on success.
 */
package com.ralrator.mewwalletui.feature.fcm.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R

object FcmUtils {

    /**
     * Fallback for resolveChannelId; it is also registered as one of the regular channels.
     */
    const val DEFAULT_CHANNEL_ID = "announcement"

    const val NEW_RWA_CHANNEL_ID = "new_rwa"

    // Channel ids that are deleted every time the channels are set up.
    private val RETIRED_CHANNEL_IDS = listOf("com.ralrator.mewwalletbl.connection.pattern_service")

    /**
     * Name and description hold string resource ids, which are resolved with context.getString
     * each time a channel is built.
     */
    data class ChannelSpec(
        val id: String,
        val nameRes: Int,
        val descriptionRes: Int,
        val importance: Int
    )

    /**
     * Channels registered by setupFcmChannels; only new_rwa uses high importance, and all the
     * others use the default level.
     */
    private val FCM_CHANNELS = arrayOf(
        ChannelSpec(
            "transaction", R.string.fcm_channel_name_transaction,
            R.string.fcm_channel_description_transaction,
            NotificationManager.IMPORTANCE_DEFAULT
        ),
        ChannelSpec(
            "price", R.string.fcm_channel_name_price,
            R.string.fcm_channel_description_price,
            NotificationManager.IMPORTANCE_DEFAULT
        ),
        ChannelSpec(
            DEFAULT_CHANNEL_ID, R.string.fcm_channel_name_announcement,
            R.string.fcm_channel_description_announcement,
            NotificationManager.IMPORTANCE_DEFAULT
        ),
        ChannelSpec(
            "big_movers", R.string.fcm_channel_name_big_movers,
            R.string.fcm_channel_name_big_movers,
            NotificationManager.IMPORTANCE_DEFAULT
        ),
        ChannelSpec(
            NEW_RWA_CHANNEL_ID, R.string.fcm_channel_name_new_rwa,
            R.string.fcm_channel_description_new_rwa,
            NotificationManager.IMPORTANCE_HIGH
        )
    )

    /**
     * The listener runs asynchronously, and on failure the callback is never invoked, so callers
     * must not wait for it.
     */
    fun getToken(callback: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            onTokenTaskComplete(callback, it)
        }
    }

    private fun onTokenTaskComplete(callback: (String) -> Unit, task: Task<String>) {
        if (!task.isSuccessful) {
            MewLog.w("FcmUtils", "FCM token not retrieved", task.exception)
            return
        }
        callback.invoke(task.result)
    }

    fun isNotificationChannelEnabled(context: Context, channelId: String?): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, so such ids are reported as
        // disabled.
        if (!TextUtils.isEmpty(channelId)) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A channel missing on this device falls back to IMPORTANCE_NONE and so also reports
            // false; any other importance counts as enabled.
            val importance =
                (notificationManager.getNotificationChannel(channelId)?.importance
                    ?: NotificationManager.IMPORTANCE_NONE) != NotificationManager.IMPORTANCE_NONE
            if (importance) return true
        }
        return false
    }

    /**
     * Returns [requestedChannelId] if the channel is registered on this device, otherwise returns
     * [DEFAULT_CHANNEL_ID]. Lazily creates the default channel if missing.
     */
    fun resolveChannelId(context: Context, requestedChannelId: String?): String {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        // Null, empty or whitespace-only ids skip the lookup and fall through to the default
        // channel.
        if (!requestedChannelId.isNullOrBlank() && nm.getNotificationChannel(requestedChannelId) != null) {
            return requestedChannelId
        }
        // This covers pushes handled before setupFcmChannels has run; the channel created here has
        // a name but no description.
        if (nm.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                DEFAULT_CHANNEL_ID,
                context.getString(R.string.fcm_channel_name_announcement),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            nm.createNotificationChannel(channel)
        }
        return DEFAULT_CHANNEL_ID
    }

    fun setupFcmChannels(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Remove retired channels before registering the current ones.
        RETIRED_CHANNEL_IDS.forEach { notificationManager.deleteNotificationChannel(it) }
        val channels = FCM_CHANNELS.map { spec ->
            val channel = NotificationChannel(
                spec.id, context.getString(spec.nameRes), spec.importance
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.description = context.getString(spec.descriptionRes)
            channel
        }
        // Registering an id that already exists updates its name and description but keeps the
        // settings the user has changed for that channel.
        notificationManager.createNotificationChannels(channels)
    }
}
