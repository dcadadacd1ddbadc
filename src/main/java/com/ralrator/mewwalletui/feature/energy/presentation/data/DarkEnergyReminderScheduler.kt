/*
 * Contract for scheduling a reminder by name after delayMillis milliseconds.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data

interface DarkEnergyReminderScheduler {

    fun scheduleRwaReminder(name: String, delayMillis: Long)
}
