@file:JvmName("DateKt")

package com.ralrator.mewwalletbl.extension

import android.text.format.DateFormat

import java.util.Date

/**
 * Puts the day before the month, and z appends the zone name, formatted in the device's default
 * time zone.
 */
fun Date.toDateTimeZone(): CharSequence = DateFormat.format("dd-MM-yyyy HH:mm:ss z", this)

/** The date of a time in milliseconds since the epoch. */
fun Long.toDate(): Date = Date(this)
