/*
 * Constants shared by the Energy alarms: request code bases, the daily alarm count, and the
 * reminder's action and extra key.
 */
package com.ralrator.mewwalletui.feature.energy.service

internal const val TAG = "EnergyAlarmReceiver"

internal const val REQUEST_CODE = 10

internal const val DAYS = 7

internal const val RWA_REMINDER_REQUEST_CODE = 30

internal const val ACTION_RWA_REMINDER = "com.ralrator.mewwalletui.energy.RWA_REMINDER"

internal const val EXTRA_RWA_NAME = "rwa_name"
