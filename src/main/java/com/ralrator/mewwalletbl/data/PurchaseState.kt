/*
 * Purchase status used by PurchaseHistoryItem and EntityPurchase; COMPLETE and COMPLETED are
 * separate values.
 */
package com.ralrator.mewwalletbl.data

enum class PurchaseState {
    PROCESSING, COMPLETE, COMPLETED, FAILED
}
