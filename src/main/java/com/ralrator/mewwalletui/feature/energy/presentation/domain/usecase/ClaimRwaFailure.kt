/*
 * Reasons an energy reward claim can fail, carried by ClaimRwaResult.Error.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

enum class ClaimRwaFailure {
    NO_PROFILE_ID, NO_SIGNATURE, BANNED, NO_INTERNET, INTERNAL, NO_DEVICE_TOKEN
}
