/*
 * Supplies the installed app version, the OS version and the current time to app update logic.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletui.feature.appupdate.domain.AppVersion

import java.time.Instant

interface AppUpdateEnvironment {

    val installedVersion: AppVersion

    val osVersion: AppVersion

    fun now(): Instant
}
