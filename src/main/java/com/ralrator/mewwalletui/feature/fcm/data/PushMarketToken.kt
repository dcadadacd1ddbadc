/*
 * Moves a market token's id, name, symbol and optional icon through Intent extras. fillIntent
 * writes them under prefixed keys, and fromIntent reads them back, falling back to the plain data
 * keys when a prefixed key is absent.
 */
package com.ralrator.mewwalletui.feature.fcm.data

import android.content.Intent

data class PushMarketToken(val id: String, val name: String, val symbol: String, val icon: String?) {

    fun fillIntent(intent: Intent) {
        intent.putExtra(EXTRA_ID, id)
        intent.putExtra(EXTRA_NAME, name)
        intent.putExtra(EXTRA_SYMBOL, symbol)
        intent.putExtra(EXTRA_ICON, icon)
    }

    companion object {
        private const val FCM_DATA_ID = "id"
        private const val FCM_DATA_NAME = "name"
        private const val FCM_DATA_SYMBOL = "symbol"
        private const val FCM_DATA_ICON = "icon"

        private const val EXTRA_ID = "market_token_id"
        private const val EXTRA_NAME = "market_token_name"
        private const val EXTRA_SYMBOL = "market_token_symbol"
        private const val EXTRA_ICON = "market_token_icon"

        fun fromIntent(intent: Intent): PushMarketToken? {
            val id = intent.getStringExtra(EXTRA_ID) ?: intent.getStringExtra(FCM_DATA_ID)
            if (id.isNullOrBlank()) return null
            // Only ids starting with rwa: or crypto: pass; for example "eth" yields null.
            if (!id.startsWith("rwa:") && !id.startsWith("crypto:")) return null
            // A missing name or symbol becomes an empty string, while icon stays null when neither
            // key holds it.
            return PushMarketToken(
                id = id,
                name = intent.getStringExtra(EXTRA_NAME) ?: intent.getStringExtra(FCM_DATA_NAME) ?: "",
                symbol = intent.getStringExtra(EXTRA_SYMBOL) ?: intent.getStringExtra(FCM_DATA_SYMBOL) ?: "",
                icon = intent.getStringExtra(EXTRA_ICON) ?: intent.getStringExtra(FCM_DATA_ICON),
            )
        }
    }
}
