package com.ralrator.mewwalletbl.data

import ia.c_2

/**
 * Carries a single flag for whether notifications are enabled.
 */
data class ShareMewParams(
    @c_2("enable_notification")
    val enableNotification: Boolean,
)
