/*
 * Mints an RWA claim: it signs the claim uuid with the wallet key, gets a Play Integrity token
 * bound to that uuid, builds and signs a purchase request, then posts it through the repository.
 * Each failing step returns early with a ClaimRwaResult.Error and a ClaimRwaFailure reason. When a
 * stored backend profile value is empty, signing and API failures are reported as NO_PROFILE_ID
 * instead.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ClaimDomainData
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper

class ClaimRwaUseCase(
	private val claimRepository: EnergyPurchaseRepository,
	private val integrityTokenUseCase: IntegrityTokenUseCase,
) {
	suspend operator fun invoke(encryptHelper: BaseEncryptHelper, data: ClaimDomainData): ClaimRwaResult {
		// A missing rwaId stops the claim before any key is read or network call is made.
		val rwaId = data.rwaId ?: return ClaimRwaResult.Error(
			text = "RWA mint aborted: null meta id",
			reason = ClaimRwaFailure.INTERNAL,
		)

		val privateKey = Preferences.wallet.getPrivateKey(data.address.address)
			?: return ClaimRwaResult.Error(
				text = "Algorithm Error",
				reason = ClaimRwaFailure.NO_SIGNATURE,
			)

		// The stored key is decrypted with the caller's helper, then parsed from hex into the raw
		// bytes the signer needs.
		val decrypted = encryptHelper.decrypt(privateKey).hexToByteArray()
		val signature = signPersonalMessage(data.uuid, decrypted)
			?: return ClaimRwaResult.Error(
				text = "Sign uuid error",
				reason = ClaimRwaFailure.NO_SIGNATURE,
			)

		// A null result means the integrity request threw, so nothing is built or sent.
		val integrityToken = integrityTokenUseCase(data.uuid)
			?: return ClaimRwaResult.Error("Integrity check error", ClaimRwaFailure.NO_DEVICE_TOKEN)
		val generatedNonce = integrityToken.generatedNonce
		val token = integrityToken.integrityToken

		val request = PurchaseRequestHelper.createRwaMint(
			data.uuid,
			signature,
			data.address,
			rwaId,
			generatedNonce,
			token,
		)
		// If signing gives no body, the reason is NO_PROFILE_ID when a profile value is empty, and
		// NO_SIGNATURE otherwise.
		val purchaseBody = request.signMessage().purchaseBody
			?: return ClaimRwaResult.Error(
				text = "Algorithm Error",
				reason = missingProfileFailure() ?: ClaimRwaFailure.NO_SIGNATURE,
			)

		val result = claimRepository.claimRwa(purchaseBody)

		return when (result) {
			is Either.Left -> {
				ClaimRwaResult.Error(
					text = "API error",
					reason = missingProfileFailure() ?: result.a.toClaimRwaFailure()
				)
			}

			is Either.Right -> ClaimRwaResult.Success(result.b)
		}
	}

	/**
	 * Returns NO_PROFILE_ID if either stored backend profile value is empty, and null otherwise so
	 * callers fall back to their own reason.
	 */
	private fun missingProfileFailure(): ClaimRwaFailure? =
		if (Preferences.wallet.backendProfileId.isEmpty() || Preferences.wallet.backendProfileIDPK.isEmpty()) {
			ClaimRwaFailure.NO_PROFILE_ID
		} else {
			null
		}

	/**
	 * Hashes the text as a personal message and signs it with secp256k1. Returns 0x-prefixed hex
	 * of the first 64 serialized bytes plus a v byte, or null if signing fails; recovery id 1
	 * gives v 28.
	 */
	private fun signPersonalMessage(text: String, privateKey: ByteArray): String? {
		val bytes = text.hashPersonalMessage()

		return bytes.secp256k1RecoverableSign(privateKey)
			?.secp256k1SerializeSignature()
			?.let { signature ->
				val signatureBytes = signature.copyOfRange(0, 64)
				(
					signatureBytes +
						(signature[64] + 27).toByte() // Ethereum v = recovery id + 27
				)
					.toHexString()
					.addHexPrefix()
			}
	}
}
