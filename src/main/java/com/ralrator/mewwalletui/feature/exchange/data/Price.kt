/*
 * Holds a price, an exchange rate and a currency, built directly or from a market item.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import java.math.BigDecimal

data class Price(
    val price: BigDecimal,
    val rate: BigDecimal,
    val currency: AppCurrency
) {
    /**
     * A missing market price becomes zero; the rate and currency are passed through as given.
     */
    constructor(data: MarketItem) : this(data.price ?: BigDecimal.ZERO, data.exchangeRate, data.currency)
}
