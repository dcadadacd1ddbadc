/*
 * Supplies real values: a fixed installed version, the device API level as the OS version, and the
 * system clock.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import android.os.Build

import com.ralrator.mewwalletui.feature.appupdate.domain.AppVersion

import java.time.Instant

class DefaultAppUpdateEnvironment : AppUpdateEnvironment {

    /**
     * The !! throws when the object is built if the fixed string fails to parse.
     */
    override val installedVersion: AppVersion = AppVersion.parse("4.3.0")!!

    override val osVersion: AppVersion = AppVersion.of(Build.VERSION.SDK_INT)

    override fun now(): Instant = Instant.now()
}
