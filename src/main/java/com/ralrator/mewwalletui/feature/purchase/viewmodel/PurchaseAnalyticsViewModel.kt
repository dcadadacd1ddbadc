/*
 * Turns purchase-flow values into named analytics properties and passes them on to a `submitEvent`
 * overload that takes string-keyed pairs. Each overload builds its pairs through the `Property`
 * enum, whose infix `to` swaps the enum constant for its string key. Amounts are sent as Double,
 * currencies as their enum name, and providers as their lowercased name.
 */
package com.ralrator.mewwalletui.feature.purchase.viewmodel

import android.app.Application
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.purchase.data.Provider
import java.math.BigDecimal
import java.util.Locale

open class PurchaseAnalyticsViewModel(application: Application) : AnalyticsViewModel(application) {

    fun submitEvent(eventId: AnalyticsEvent.Id, symbol: String, contract: Address) {
        submitEvent(eventId, Property.SYMBOL to symbol, Property.CONTRACT_ADDRESS to contract.address)
    }

    fun submitEvent(eventId: AnalyticsEvent.Id, currency: AppCurrency) {
        submitEvent(eventId, Property.CURRENCY to currency.name)
    }

    fun submitEvent(eventId: AnalyticsEvent.Id, currency: AppCurrency, amount: BigDecimal) {
        submitEvent(eventId, Property.AMOUNT to amount.toDouble(), Property.CURRENCY to currency.name)
    }

    fun submitEvent(eventId: AnalyticsEvent.Id, currency: AppCurrency, amount: BigDecimal, provider: Provider) {
        submitEvent(eventId, Property.AMOUNT to amount.toDouble(), Property.CURRENCY to currency.name,
                Property.PROVIDER to provider.name.lowercase(Locale.US))
    }

    enum class Property(val field: String) {
        SYMBOL("symbol"),
        CONTRACT_ADDRESS("contract_address"),
        CURRENCY("currency"),
        AMOUNT("amount"),
        PROVIDER("provider");

        /**
         * This member infix takes precedence over the standard `to` extension. So `Property.SYMBOL
         * to "ETH"` yields `"symbol" to "ETH"` rather than a pair holding the enum itself.
         */
        infix fun to(value: Any): Pair<String, Any> {
            return field to value
        }
    }
}
