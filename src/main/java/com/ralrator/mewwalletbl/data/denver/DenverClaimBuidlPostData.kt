/*
 * Request body that Gson serializes to JSON under the publicAddress and signature keys.
 */
package com.ralrator.mewwalletbl.data.denver

import com.google.gson.annotations.SerializedName

data class DenverClaimBuidlPostData(
	@SerializedName("publicAddress")
	val publicAddress: String,
	@SerializedName("signature")
	val signature: String
)
