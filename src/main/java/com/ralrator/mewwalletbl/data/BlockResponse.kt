/*
 * Gson maps a response's "baseFeePerGas" JSON field into this class as an unparsed string.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

data class BlockResponse(
	@SerializedName("baseFeePerGas")
	val baseFeePerGas: String,
)
