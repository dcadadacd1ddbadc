/*
 * Maps each purchase type to the API path held in host.
 */
package com.ralrator.mewwalletui.feature.purchase.data

enum class PurchaseType(val host: String) {
    ORDER("/v5/purchase/order"), SELL("/v5/purchase/sell")
}
