/*
 * Pairs a Play Integrity token with the random nonce used to build its request hash.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

data class IntegrityTokenResult(
	val generatedNonce: String,
	val integrityToken: String,
)
