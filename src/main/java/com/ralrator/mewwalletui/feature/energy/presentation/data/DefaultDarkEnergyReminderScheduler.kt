/*
 * Implements DarkEnergyReminderScheduler by passing each reminder request, along with the held
 * Context, to EnergyAlarmReceiver.scheduleRwaReminder.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data

import android.content.Context
import com.ralrator.mewwalletui.feature.energy.service.EnergyAlarmReceiver

class DefaultDarkEnergyReminderScheduler(
    private val context: Context
) : DarkEnergyReminderScheduler {

    override fun scheduleRwaReminder(
        name: String,
        delayMillis: Long
    ) {
        EnergyAlarmReceiver.scheduleRwaReminder(context, name, delayMillis)
    }
}
