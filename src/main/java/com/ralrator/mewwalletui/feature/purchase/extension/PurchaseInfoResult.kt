/*
 * Decides whether buying and selling are offered on a given blockchain, based on a purchase-info
 * response, and returns both flags as a PurchaseAllowed.
 */
package com.ralrator.mewwalletui.feature.purchase.extension

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseAllowed
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import java.math.BigDecimal

fun PurchaseInfoResult?.isAllowed(blockchain: Blockchain): PurchaseAllowed {
    // A null result or a null asset list means neither buy nor sell, and so does having no asset
    // entry for the requested chain.
    val assets = this?.assets ?: return PurchaseAllowed(false, false)
    val chain = assets.firstOrNull { chainAssets -> chainAssets.chain == blockchain } ?: return PurchaseAllowed(false, false)
    val chainProviders = mutableListOf<String>()
    chain.assets.forEach{ asset ->
        chainProviders.addAll(asset.providers)
    }
    // distinct drops providers that several assets on this chain name, and the filter below keeps
    // only providers named by at least one such asset.
    val providers = chainProviders.distinct()
    val providersForChain = this.providers.filter { provider -> providers.contains(provider.provider) }
    // Buying needs a kept provider with a fiat whose min and max limits are both above zero, so
    // limits of min 0 and max 500 do not count.
    val buyAllowed = providersForChain.firstOrNull { provider ->
        provider.fiats.any { fiat ->
            fiat.limits.min > BigDecimal.ZERO && fiat.limits.max > BigDecimal.ZERO
        }
    } != null
    // Selling needs a sellable asset on the chain and a MoonPay fiat that supports selling
    val sellAllowed = chain.assets.firstOrNull { asset ->
        asset.isSellSupported
    } != null && providersForChain.firstOrNull { provider ->
        provider.provider == "MOONPAY" && provider.fiats.any {
            it.isSellSupported
        }
    } != null

    return PurchaseAllowed(buyAllowed, sellAllowed)
}
