/*
 * Schedules and receives wall-clock alarms that post Energy notifications. schedule() moves a
 * requested time into the 09:00–21:00 window, adds a random delay, and registers DAYS daily
 * broadcasts with request codes REQUEST_CODE through REQUEST_CODE + DAYS - 1. cancel() removes
 * those alarms by rebuilding the same PendingIntents. The RWA reminder uses its own action and
 * request code, so cancel() never removes it. onReceive picks the notification to post from the
 * intent's action.
 */
package com.ralrator.mewwalletui.feature.energy.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.energy.util.EnergyNotificationHelper
import java.util.Calendar
import java.util.Date

class EnergyAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        MewLog.d(TAG, "Receive at ${DateFormat.format("dd/MM/yyyy HH:mm:ss", System.currentTimeMillis())}")
        // Daily alarms carry no action and fall to the else branch; only scheduleRwaReminder sets
        // ACTION_RWA_REMINDER.
        when (intent.action) {
            ACTION_RWA_REMINDER -> {
                // A missing extra becomes an empty name rather than null.
                val rwaName = intent.getStringExtra(EXTRA_RWA_NAME).orEmpty()
                EnergyNotificationHelper.showRwaReminder(context, rwaName)
            }
            else -> {
                EnergyNotificationHelper.show(context)
            }
        }
    }

    companion object {

        fun cancel(context: Context) {
            MewLog.d(TAG, "Cancel ")
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Each PendingIntent must match schedule() in request code, component and action; any
            // difference would leave that alarm registered.
            for (i in 0 until DAYS) {
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE + i,
                    Intent(context, EnergyAlarmReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                alarmManager.cancel(pendingIntent)
            }
        }

        fun schedule(context: Context, date: Date) {
            val c = Calendar.getInstance().apply { time = date }
            // Random offset of up to 30 minutes
            val diff = (0..(90 * 20)).random()
            val hh = c.get(Calendar.HOUR_OF_DAY)
            val mm = c.get(Calendar.MINUTE)
            // Seconds since midnight from hour and minute only; the time's own seconds carry
            // through, so 07:30:45 with a zero delay becomes 09:00:45.
            val nowSeconds = hh * 60 * 60 + mm * 60
            val at0900 = 9 * 60 * 60
            // Alarms outside 09:00-21:00 are moved to the next 09:00
            if (hh < 9) {
                // Example: 07:30 gives 27000 seconds, so 5400 + diff is added and the alarm lands
                // on 09:00 plus the random delay, same day.
                c.add(Calendar.SECOND, diff + at0900 - nowSeconds)
            } else if (hh == 21 && mm > 0 || hh > 21) {
                // Covers 21:01 and later, while exactly 21:00 stays put. Example: 22:15 gives
                // 80100 seconds; 32400 - 80100 + 86400 = 38700 seconds ahead, which is 09:00 next
                // day plus the delay.
                c.add(Calendar.SECOND, diff + (at0900 - nowSeconds) + 24 * 60 * 60)
            } else {
                c.add(Calendar.SECOND, diff)
            }
            // The random delay is drawn once, so every alarm fires at the same time of day on
            // consecutive days.
            for (day in 0 until DAYS) {
                val alarmTimeAtUTC = c.timeInMillis
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE + day,
                    Intent(context, EnergyAlarmReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Kotlin's indexed set operator calls AlarmManager.set with a wall-clock time that
                // wakes the device.
                alarmManager[AlarmManager.RTC_WAKEUP, alarmTimeAtUTC] = pendingIntent
                MewLog.d(TAG, "Scheduled [$day] on ${DateFormat.format("dd/MM/yyyy HH:mm:ss", alarmTimeAtUTC)}")
                c.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        fun scheduleRwaReminder(context: Context, name: String, delayMillis: Long) {
            // Zero or negative delays schedule nothing and leave any earlier reminder in place.
            if (delayMillis <= 0L) {
                return
            }

            val triggerAtMillis = System.currentTimeMillis() + delayMillis
            // A fixed request code with FLAG_UPDATE_CURRENT keeps a single reminder; a new call
            // replaces the earlier time and name.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                RWA_REMINDER_REQUEST_CODE,
                Intent(context, EnergyAlarmReceiver::class.java)
                    .setAction(ACTION_RWA_REMINDER)
                    .putExtra(EXTRA_RWA_NAME, name),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager[AlarmManager.RTC_WAKEUP, triggerAtMillis] = pendingIntent
            MewLog.d(TAG, "Scheduled RWA reminder on ${DateFormat.format("dd/MM/yyyy HH:mm:ss", triggerAtMillis)}")
        }
    }
}
