/*
 * One parsed update rule: target version, kind, rollout date and minimum OS.
 */
package com.ralrator.mewwalletui.feature.appupdate.domain

import java.time.Instant

data class AppUpdateEntry(
    val version: AppVersion,
    val kind: AppUpdateKind,
    val rolloutEndDate: Instant?,
    val minOsVersion: AppVersion?,
)
