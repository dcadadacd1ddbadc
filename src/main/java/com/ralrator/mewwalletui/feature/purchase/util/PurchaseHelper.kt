/*
 * Answers purchase-screen questions from the purchase info cached in PurchaseUpdateHelper.info.
 * Results are never null: if the cache is empty, every lookup gives an empty list. Lookups chain
 * together: the chain selects the asset list, the contract address selects the asset and the names
 * of its providers, those names select full provider records, and the currency selects those
 * providers' fiat limits. Those limits then bound the preset purchase amounts.
 */
package com.ralrator.mewwalletui.feature.purchase.util

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseAllowed
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseAsset
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseFiat
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseFiatLimits
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseProviderInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.purchase.extension.isAllowed
import java.math.BigDecimal

object PurchaseHelper {

    /**
     * Keeps each provider for the contract that has at least one fiat entry with the requested
     * currency whose limits include the amount, with both ends inclusive. For example, limits of
     * 50..1000 accept an amount of 1000 but reject 1001.
     */
    fun getProviders(
        blockchain: Blockchain,
        contract: Address,
        currency: AppCurrency,
        amount: BigDecimal
    ): List<PurchaseProviderInfo> {
        val providersByContract =
            getProvidersByContract(contract, blockchain)
        val list = ArrayList<PurchaseProviderInfo>()
        for (provider in providersByContract) {
            val fiats = provider.fiats.iterator()
            var hasFiat = false
            while (true) {
                if (!fiats.hasNext()) {
                    break
                }
                val fiat = fiats.next()
                if (fiat.fiatCurrency == currency.name) {
                    val limits = fiat.limits
                    if (amount <= limits.max && amount >= limits.min) {
                        hasFiat = true
                        break
                    }
                }
            }
            if (hasFiat) {
                list.add(provider)
            }
        }
        return list
    }

    /**
     * Returns every provider in the cached info, whatever the asset.
     */
    private fun getProviders(): List<PurchaseProviderInfo> {
        val info = getPurchaseInfo()
        return info?.providers ?: emptyList()
    }

    /**
     * Gives the candidate amounts for each currency. getAmounts drops the ones outside the
     * combined limits.
     */
    private fun getAllItems(currency: AppCurrency): List<Int> {
        return when (currency) {
            AppCurrency.EUR -> listOf(5000, 10000, 20000, 50000, 100000, 150000, 300000, 500000, 1000000)

            AppCurrency.JPY -> listOf(10000, 15000, 25000, 50000, 100000, 250000, 500000, 1000000)

            else -> listOf(50, 100, 200, 300, 500, 1000, 10000, 15000, 20000)
        }
    }

    private fun getAssets(): List<PurchaseInfoResult.AssetsByChain> {
        val info = getPurchaseInfo()
        return info?.assets ?: emptyList()
    }

    /**
     * This is the single source for every lookup here. While it is null, all results are empty.
     */
    private fun getPurchaseInfo(): PurchaseInfoResult? {
        return PurchaseUpdateHelper.info
    }

    /**
     * Builds preset amounts from the currency's ladder, then appends the combined maximum. Example
     * for the default ladder with limits 100..5000: the values 100, 200, 300, 500 and 1000 are in
     * range, which is 5 values, so none is removed, and 5000 is appended. With no limits at all,
     * the range is 0..0 and the result is just [0].
     */
    fun getAmounts(blockchain: Blockchain, contract: Address, currency: AppCurrency): List<BigDecimal> {
        val fiatLimits = getFiatLimits(blockchain, contract, currency)
        val minMaxFiatLimit = getMinMaxFiatLimit(fiatLimits)
        val allItems = getAllItems(currency)
        val list = ArrayList<BigDecimal>()
        for (number in allItems) {
            val valueOf = BigDecimal.valueOf(number.toLong())
            val limit = minMaxFiatLimit.min
            if (valueOf <= minMaxFiatLimit.max && valueOf >= limit) {
                list.add(valueOf)
            }
        }
        // At most the first 7 in-range values are kept. An even count above 2 loses its last
        // value, so 4 values become 3 before the maximum is added.
        val amounts = list.take(7).toMutableList()
        // Keeps an odd number of amounts once the maximum is appended
        if (amounts.size % 2 == 0 && amounts.size > 2) {
            amounts.removeAt(amounts.lastIndex)
        }
        return amounts + minMaxFiatLimit.max
    }

    /**
     * Returns the assets of the first entry whose chain matches. It returns an empty list if no
     * entry matches or if that entry's assets are null.
     */
    fun getAssetsByChain(blockchain: Blockchain): List<PurchaseAsset> {
        val list = getAssets().iterator()
        while (true) {
            if (!list.hasNext()) {
                return emptyList()
            }
            val assetsByChain = list.next()
            if (assetsByChain.chain == blockchain) {
                return assetsByChain.assets ?: emptyList()
            }
        }
    }

    /**
     * Joins the fiat codes of all providers for the contract. distinct drops repeats and keeps
     * first-seen order.
     */
    fun getAvailableFiats(address: Address, blockchain: Blockchain): List<String> {
        val providersByContract =
            getProvidersByContract(address, blockchain)
        val list = ArrayList<String>()
        for (info in providersByContract) {
            list.addAll(info.fiatsList)
        }
        return list.distinct()
    }

    /**
     * A single provider may contribute several limits if it lists the same currency more than
     * once.
     */
    fun getFiatLimits(blockchain: Blockchain, contract: Address, currency: AppCurrency): List<PurchaseFiatLimits> {
        val providersByContract =
            getProvidersByContract(contract, blockchain)
        val list = ArrayList<PurchaseFiatLimits>()
        for (info in providersByContract) {
            val fiats = info.fiats
            val currencyFiats = ArrayList<PurchaseFiat>()
            for (fiat in fiats) {
                if (fiat.fiatCurrency == currency.name) {
                    currencyFiats.add(fiat)
                }
            }
            val limits = ArrayList<PurchaseFiatLimits>(currencyFiats.size)
            for (fiat in currencyFiats) {
                limits.add(fiat.limits)
            }
            list.addAll(limits)
        }
        return list
    }

    /**
     * Assets without providers are left out.
     */
    fun getMarketItems(blockchain: Blockchain): List<PurchaseAsset> {
        val assetsByChain = getAssetsByChain(blockchain)
        val list = ArrayList<PurchaseAsset>()
        for (asset in assetsByChain) {
            if (!asset.providers.isEmpty()) {
                list.add(asset)
            }
        }
        return list
    }

    /**
     * Gives the widest range: the smallest min and the largest max, which may come from different
     * entries. For example, 10..500 and 50..2000 give 10..2000. An empty list gives 0..0.
     */
    fun getMinMaxFiatLimit(fiatLimits: List<PurchaseFiatLimits>): PurchaseFiatLimits {
        var minLimit: BigDecimal? = null
        for (fiatLimit in fiatLimits) {
            val min = fiatLimit.min
            if (minLimit == null || minLimit > min) {
                minLimit = min
            }
        }
        var maxLimit: BigDecimal? = null
        for (fiatLimit in fiatLimits) {
            val max = fiatLimit.max
            if (maxLimit == null || maxLimit < max) {
                maxLimit = max
            }
        }
        return PurchaseFiatLimits(minLimit ?: BigDecimal.ZERO, maxLimit ?: BigDecimal.ZERO)
    }

    /**
     * The asset is the first one whose contract address equals the given one. The result keeps the
     * order of the full provider list, not the order of the asset's provider names.
     */
    fun getProvidersByContract(contract: Address, blockchain: Blockchain): List<PurchaseProviderInfo> {
        val providers = getAssetsByChain(blockchain)
            .firstOrNull { it.contractAddress == contract }
            ?.providers ?: emptyList()
        val allProviders = getProviders()
        val arrayList = ArrayList<PurchaseProviderInfo>()
        for (purchaseProviderInfo in allProviders) {
            if (providers.contains(purchaseProviderInfo.provider)) {
                arrayList.add(purchaseProviderInfo)
            }
        }
        return arrayList
    }

    /**
     * The default chain is read from persistent preferences on each call. A null cache is passed
     * to the isAllowed extension as it is.
     */
    fun isAllowed(blockchain: Blockchain = Preferences.persistent.getBlockchain()): PurchaseAllowed {
        return getPurchaseInfo().isAllowed(blockchain)
    }
}
