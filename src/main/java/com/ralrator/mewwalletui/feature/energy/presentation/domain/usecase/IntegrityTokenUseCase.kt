/*
 * Requests a Play Integrity token whose nonce hashes the backend profile id, a fresh random UUID
 * and the caller's uuid. The random UUID is returned with the token so the server can rebuild the
 * same hash.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import android.content.Context
import android.util.Base64
import com.ralrator.mewwalletbl.core.integrity.PlayIntegrityChecker
import com.ralrator.mewwalletbl.preference.Preferences
import java.security.MessageDigest
import java.util.UUID

class IntegrityTokenUseCase(
	private val context: Context,
) {

	suspend operator fun invoke(uuid: String): IntegrityTokenResult? {
		val generatedNonce = UUID.randomUUID().toString()
		// The string is lowercased before hashing, so letter case in the inputs cannot change the
		// nonce.
		val rawId = "android:4.3.0:${Preferences.wallet.backendProfileId}:${generatedNonce}:$uuid".lowercase()
		val sha256 = MessageDigest.getInstance("SHA-256")
		// The 32-byte SHA-256 digest is Base64-encoded URL-safe, unpadded and on one line, which
		// gives 43 characters.
		val nonce = Base64.encodeToString(
			sha256.digest(rawId.toByteArray()),
			Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
		)

		return try {
			val integrityToken = PlayIntegrityChecker(context).requestToken(nonce)
			IntegrityTokenResult(
				generatedNonce = generatedNonce,
				integrityToken = integrityToken,
			)
		} catch (e: Exception) {
			null
		}
	}
}
