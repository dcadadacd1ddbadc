package com.ralrator.mewwalletbl.data.api

import ia.c_2

/**
 * Every field is nullable, and versions and the rollout end date stay unparsed strings.
 */
data class AppUpdateEntryResponse(
    @c_2("version") val version: String?,
    @c_2("kind") val kind: String?,
    @c_2("rollout_end_date") val rolloutEndDate: String?,
    @c_2("min_os_version") val minOsVersion: String?,
)
