/*
 * Parses a JSON array of signing parameters into an account address and a message, returning null
 * instead of throwing on malformed input. build first finds the address slot and then takes the
 * message from the values left over, using the two private checks below.
 */
package com.ralrator.mewwalletui.feature.wallet_connect.v2

import org.json.JSONArray
import org.json.JSONObject

private val ADDRESS_REGEX = Regex("^0x[0-9a-fA-F]{40}$")

data class PersonalSignRequest(
    val accountAddress: String,
    val messageToSign: String
) {
    companion object {
        fun build(
            inputString: String,
            isEthSign: Boolean = false,
            isTypedData: Boolean = false
        ): PersonalSignRequest? {
            // Input that is not a JSON array gives null, and at least two elements are required.
            val array = runCatching { JSONArray(inputString) }.getOrNull() ?: return null
            if (array.length() < 2) return null

            val values = buildList {
                for (index in 0 until array.length()) {
                    add(array.opt(index))
                }
            }

            // Plain personal sign expects the address at index 1, while eth_sign and typed data
            // expect it at index 0; if that slot holds no address, the first address anywhere in
            // the array is used instead.
            val preferredIndex = if (!isEthSign && !isTypedData) 1 else 0
            val addressIndex = preferredIndex.takeIf { isAddress(values.getOrNull(it)) }
                ?: values.indexOfFirst { isAddress(it) }
            if (addressIndex < 0) return null

            // Typed data takes the first JSON object or JSON-parsable string; otherwise the
            // message is the first string outside the address slot.
            val messageValue = if (isTypedData) {
                values.firstOrNull { isTypedDataPayload(it) }
            } else {
                values
                    .filterIndexed { index, _ -> index != addressIndex }
                    .firstOrNull { it is String }
            } ?: return null

            return PersonalSignRequest(
                accountAddress = (values[addressIndex] as String).trim(),
                messageToSign = messageValue.toString()
            )
        }

        private fun isAddress(value: Any?): Boolean {
            val address = value as? String ?: return false
            return ADDRESS_REGEX.matches(address.trim())
        }

        private fun isTypedDataPayload(value: Any?): Boolean {
            return when (value) {
                is JSONObject -> true
                is String -> runCatching { JSONObject(value) }.isSuccess
                else -> false
            }
        }
    }
}
