package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaFailure

/**
 * Exhaustive `when` with no else, so each new ClaimRwaFailure value needs its own reason string.
 */
internal fun ClaimRwaFailure.analyticsReason(): String = when (this) {
    ClaimRwaFailure.NO_PROFILE_ID -> "no_profile_id"
    ClaimRwaFailure.NO_SIGNATURE -> "no_signature"
    ClaimRwaFailure.BANNED -> "banned"
    ClaimRwaFailure.NO_INTERNET -> "no_internet"
    ClaimRwaFailure.INTERNAL -> "internal"
    ClaimRwaFailure.NO_DEVICE_TOKEN -> "no_device_token"
}
