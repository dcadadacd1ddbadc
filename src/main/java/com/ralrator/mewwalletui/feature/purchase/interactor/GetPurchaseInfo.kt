/*
 * Fetches purchase info from the API for one chain or for all chains, across every app currency,
 * then sets the current currency and rate on each asset's market item before returning the result.
 */
package com.ralrator.mewwalletui.feature.purchase.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class GetPurchaseInfo(
    viewModelScope: CoroutineScope
) : BaseInteractor<PurchaseInfoResult, GetPurchaseInfo.Params>(viewModelScope) {

    companion object {
        private fun toApiChain(blockchain: Blockchain) = blockchain.apiChain
    }

    data class Params(
        val blockchain: Blockchain? = null
    )

    override suspend fun run(params: Params): Either<Failure, PurchaseInfoResult> {
        /**
         * This is read once, before the request, so every asset gets the same currency and rate.
         */
        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        /**
         * If no blockchain is given, the API names of all chains are joined with commas, so two
         * chains become "a,b".
         */
        val chain = params.blockchain?.apiChain ?: Blockchain.values().joinToString(
            separator = ",", transform = ::toApiChain
        )
        val currency = AppCurrency.values()
            .joinToString(separator = ",")
        val debugCountry = Preferences.main.getDebugCountry()

        /**
         * The debug country is sent in upper case only when it is set. When it is empty, null goes
         * in its place and the last argument becomes "true". So exactly one of those two arguments
         * is non-null.
         */
        val result = mewApiRepository.getPurchaseInfo(
            chain, currency, "true", debugCountry
                .uppercase(Locale.ENGLISH)
                .takeIf { it.isNotEmpty() }, "true".takeIf { debugCountry.isEmpty() }
        )
        // Applies the current currency and rate to the market item of every asset
        result.map { info ->
            info.assets.flatMap { it.assets }.forEach { asset ->
                asset.marketItem?.currencyAndRate = currencyAndRate
            }
        }
        return result
    }
}
