/*
 * Gson request body holding a single payload string.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

data class RegisterEggRequest(@SerializedName("payload") val payload: String)
