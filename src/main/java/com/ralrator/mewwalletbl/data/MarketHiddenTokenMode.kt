package com.ralrator.mewwalletbl.data

/**
 * How a token is hidden from the market lists. value is the text stored in market_hidden_tokens.mode.
 */
enum class MarketHiddenTokenMode(val value: String) {
    ALWAYS("always"),
    LOW_VALUE("low_value"),
    WALLET("wallet"),
    NONE("none");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): MarketHiddenTokenMode? = entries.firstOrNull { it.value == value }
    }
}
