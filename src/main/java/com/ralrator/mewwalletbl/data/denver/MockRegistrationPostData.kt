/*
 * Registration request body in which every field except orderId and walletAddress has a fixed
 * default, so callers need only supply those two.
 */
package com.ralrator.mewwalletbl.data.denver

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class MockRegistrationPostData(
	@SerializedName("name")
	val name: String = "MewName",
	@SerializedName("lastName")
	val lastName: String = "MewLastName",
	@SerializedName("email")
	val email: String = "test@test.com",
	@SerializedName("orderID")
	var orderId: String,
	@SerializedName("walletAddress")
	val walletAddress: String,
	@SerializedName("access")
	val access: String = "granted",
	@SerializedName("attempt")
	val attempt: Int = 0,
	@SerializedName("scanTimestamp")
	val scantimeStamp: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()) + "Z",
	@SerializedName("previousAttemptTimestamp")
	val previousAttemptTimestamp: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()) + "Z",
)
