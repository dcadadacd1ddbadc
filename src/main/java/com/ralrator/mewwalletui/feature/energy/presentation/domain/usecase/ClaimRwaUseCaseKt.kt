/*
 * Maps a Failure to a claim reason: a lost connection is NO_INTERNET, a 403 code is BANNED, and
 * anything else is INTERNAL.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.core.api.Failure

internal fun Failure.toClaimRwaFailure(): ClaimRwaFailure = when {
	this is Failure.NetworkConnection -> ClaimRwaFailure.NO_INTERNET
	(code ?: toHttpException()?.code()) == 403 -> ClaimRwaFailure.BANNED
	else -> ClaimRwaFailure.INTERNAL
}
