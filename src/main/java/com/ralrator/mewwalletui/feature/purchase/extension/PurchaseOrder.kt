/*
 * Holds the fields of one purchase order and serialises them into the JSON string that is signed
 * before the purchase request is sent.
 */
package com.ralrator.mewwalletui.feature.purchase.extension

import org.json.JSONObject
import java.math.BigDecimal

internal class PurchaseOrder(
    private val nonce: String,
    private val address: String,
    private val currency: String,
    private val amount: BigDecimal,
    private val provider: String,
    private val token: String
) {
    fun toJson(): String {
        val json = JSONObject()
        json.put("nonce", nonce)
        json.put("address", address)
        json.put("currency", currency)
        // toPlainString writes an amount such as 1E+3 as 1000, not in scientific notation.
        json.put("amount", amount.toPlainString())
        json.put("provider", provider)
        json.put("token", token)
        return json.toString()
    }
}
