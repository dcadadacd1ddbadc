/*
 * Decides when Energy alarms are set and builds the notifications they post. scheduleNotification
 * hands a start time to EnergyAlarmReceiver, whose broadcasts call back into show or
 * showRwaReminder. Both go through notify, which creates the channel, attaches a launch intent
 * carrying the energy deep link, and posts. Daily content is picked at random from paired string
 * resources. Whether the one-time alarm was already set is kept in Preferences.main, so that
 * choice outlives the process.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.service.EnergyAlarmReceiver
import java.util.Calendar
import java.util.Date

object EnergyNotificationHelper {

    /**
     * A null context returns null and schedules nothing.
     */
    fun Context?.scheduleNotification(balance: EnergyBalance): Unit? =
        this?.let { scheduleNotification(it, balance.balance, balance.nextClaimDate) }

    fun scheduleNotification(context: Context, balance: Int, nextClaimDate: Date) {
        val nextClaimDateTimestamp = nextClaimDate.time
        val nextClaimIsInFuture = nextClaimDateTimestamp - Date().time > 0
        // When a claim is still ahead and reminders are on, the week of alarms is rebuilt from the
        // claim time on every call; when the balance is zero or less, the other branches do
        // nothing.
        if (nextClaimIsInFuture && Preferences.main.isEnergyNotificationReminder) {
            EnergyAlarmReceiver.cancel(context)
            EnergyAlarmReceiver.schedule(context, nextClaimDate)
        } else if (balance > 0 && Preferences.main.wasEnergyNotificationOneTime()) {
            // Notification has already triggered before.
        } else if (balance > 0) {
            // Claim time has passed with Energy left and no one-time alarm yet, so the claim's
            // time of day is used today, or tomorrow if it has passed. Example: a claim at 08:00
            // with now 10:00 gives tomorrow 08:00, which schedule() then moves to 09:00 plus its
            // delay.
            val c = Calendar.getInstance().apply { time = nextClaimDate }
            val nextDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, c.get(Calendar.MINUTE))
                set(Calendar.SECOND, c.get(Calendar.SECOND))
                if (time.compareTo(Date()) <= 0) {
                    add(Calendar.DAY_OF_MONTH, 1)
                }
            }
            EnergyAlarmReceiver.cancel(context)
            EnergyAlarmReceiver.schedule(context, nextDate.time)
            // Set after scheduling, so later calls with the claim still past and Energy left take
            // the empty branch.
            Preferences.main.setEnergyNotificationOneTime()
        }
    }

    fun isEnergyPush(category: String?): Boolean {
        // The category is lower-cased first, so case does not matter; a null category never
        // matches.
        return category?.lowercase() in ENERGY_PUSH_CATEGORIES
    }

    fun setEnergyDeepLink(context: Context, intent: Intent) {
        // Builds a package-scheme URI with the energy fragment, such as package:<app id>#energy.
        intent.data = Uri.fromParts("package", context.packageName, ENERGY_DEEPLINK_FRAGMENT)
    }

    fun show(context: Context) {
        val content = randomContent(context)
        // The hashCode() of this singleton gives one id per process, so a new daily notification
        // replaces the previous one instead of stacking.
        notify(
            context = context,
            notificationId = hashCode(),
            title = content.first,
            body = content.second,
        )
    }

    fun showRwaReminder(context: Context, name: String) {
        // A fixed id, so each new reminder replaces an earlier one.
        notify(
            context = context,
            notificationId = RWA_REMINDER_NOTIFICATION_ID,
            title = context.getString(R.string.dark_energy_rwa_reminder_title),
            body = context.getString(R.string.dark_energy_rwa_reminder_body, name)
        )
    }

    /**
     * Titles and bodies are "|||"-separated lists matched by position.
     */
    private fun getTitles(context: Context): List<String> =
        context.getString(R.string.energy_notification_title_list).split("|||")

    private fun getBodies(context: Context): List<String> =
        context.getString(R.string.energy_notification_body_list).split("|||")

    private fun randomContent(context: Context): Pair<String, String> {
        val texts = getTitles(context)
        // split always yields at least one element, so the index is always valid for the titles.
        val randomIndex = texts.indices.random()
        val title = texts[randomIndex]
        val bodies = getBodies(context)
        // If the body list is shorter than the titles, this gives null and the fallback text is
        // used.
        val body = bodies.getOrNull(randomIndex)
        if (title.isNotEmpty() && !body.isNullOrEmpty()) {
            return title to body
        }
        return "There’s a time for everything." to "Right now is the time to collect your Energy ☀️"
    }

    private fun getContentIntent(context: Context): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        setEnergyDeepLink(context, intent)
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same PendingIntent,
        // refreshed each time.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    @SuppressLint("MissingPermission")
    private fun notify(
        context: Context,
        notificationId: Int,
        title: String,
        body: String,
    ) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an id that already exists is allowed and keeps the user's
        // settings for it.
        manager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.service_notification)
            setColor(context.getColor(R.color.service_notification_icon_background))
            setContentTitle(title)
            setContentText(body)
            setContentIntent(getContentIntent(context))
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setCategory(Notification.CATEGORY_ALARM)
        }
        val notification = builder.build()
        notification.run {
            flags = flags.or(Notification.FLAG_AUTO_CANCEL)
        }
        // Posting with an id that is already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
}
