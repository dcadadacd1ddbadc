/*
 * Collects the settings of one ongoing, low-priority notification through chained setters that
 * each return the builder, then build turns them into a Notification. String and colour resources
 * are resolved when they are set, using the context passed in. On Android 8 and later, build first
 * creates the low-importance channel under channelId, so the channel id and name must be set
 * before build.
 */
package com.ralrator.mewwalletbl.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * Builds the notification of a foreground service; build() also creates its channel.
 */
class NotificationBuilder {

    private var notificationId = 0
    /**
     * Empty until set; the channel and the notification both use this id.
     */
    private var channelId = ""
    private var channelName = ""
    private var channelDescription: String? = null
    private var title: String? = null
    private var text: String? = null
    private var color: Int? = null
    private var smallIcon = 0
    private var contentIntent: PendingIntent? = null

    fun setNotificationId(id: Int) = apply { notificationId = id }

    fun setChannelId(id: String) = apply { channelId = id }

    fun setChannelName(context: Context, @StringRes resId: Int) = apply { channelName = context.getString(resId) }

    fun setChannelDescription(context: Context, @StringRes resId: Int) =
        apply { channelDescription = context.getString(resId) }

    fun setTitle(context: Context, @StringRes resId: Int) = apply { title = context.getString(resId) }

    fun setText(context: Context, @StringRes resId: Int) = apply { text = context.getString(resId) }

    fun setColor(context: Context, @ColorRes resId: Int) = apply { color = ContextCompat.getColor(context, resId) }

    fun setSmallIcon(@DrawableRes resId: Int) = apply { smallIcon = resId }

    fun setContentIntentToLauncherActivity(context: Context) = apply {
        // With no launch intent, contentIntent stays null and build sets no content intent.
        contentIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // notificationId is the request code, so setNotificationId should come first;
            // FLAG_UPDATE_CURRENT refreshes an existing intent with the same code, and a
            // mutability flag is required when targeting Android 12.
            PendingIntent.getActivity(context, notificationId, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    fun build(context: Context): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationManager accepts a channel that already exists, so build can run more
            // than once.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            channel.description = channelDescription
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(smallIcon)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        // Colour and content intent are applied only when they were set, leaving the system
        // defaults otherwise.
        color?.let { builder.setColor(it) }
        contentIntent?.let { builder.setContentIntent(it) }
        return builder.build()
    }
}
