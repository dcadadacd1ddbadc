/*
 * Builds the display models for a claim confirmation from domain data: the network row, the wallet
 * card and the asset being claimed. Each method reads only its arguments and the injected Context
 * for strings, so the three calls are independent and may run in any order. mapAsset chooses its
 * model from the reward's item type and returns null for any type other than RWA or NFT.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAccountUi
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAssetUi
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectNetworkUi
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class ConfirmClaimMapper(
    private val context: Context,
) {
    /**
     * The title is a formatted string resource with the chain's title substituted in, and the icon
     * comes from the chain's own extension.
     */
    fun mapNetwork(blockchain: Blockchain): ConnectNetworkUi {
        val fullTitle = context.getString(
            R.string.energy_confirm_claim_network,
            blockchain.title
        )
        return ConnectNetworkUi(
            iconRes = blockchain.getBlockchainIcon(),
            title = fullTitle,
        )
    }

    /**
     * The subtitle shortens the address to its first 6 and last 4 characters, so
     * "0xAbCdEf0123456789" is passed to the format as "0xAbCd" and "6789". The card background URL
     * is derived from the same full address.
     */
    fun mapWallet(wallet: ExtBalanceInfo): ConnectAccountUi {
        return ConnectAccountUi(
            title = wallet.accountName,
            subtitle = context.getString(
                R.string.address_format,
                wallet.address.address.take(6),
                wallet.address.address.takeLast(4)
            ),
            background = CardRenderer.cardApiUrl(wallet.address.address),
            isSelectable = false,
        )
    }

    fun mapAsset(
        reward: EnergyReward,
        rwaId: String?,
        metas: List<MarketCollectionMeta>
    ): ConnectAssetUi? {
        return when (reward.item.type) {
            EnergyItemType.RWA -> {
                // An explicit rwaId wins; only when it is null does the reward's own RWA id get
                // used for the metadata lookup.
                val retryRwaId = if (rwaId == null) reward.rwa?.id else rwaId
                // If no meta matches, or both ids are null, every field below falls back to the
                // reward item, and then to an empty string.
                val meta = metas.find { it.id == retryRwaId }
                ConnectAssetUi.Rwa(
                    iconUrl = meta?.icon ?: reward.item.payload.url ?: "",
                    name = meta?.name ?: reward.item.name,
                    symbol = meta?.symbol ?: "",
                )
            }

            // NFT rewards skip the metadata lookup entirely and use only the reward item.
            EnergyItemType.NFT -> {
                ConnectAssetUi.Nft(
                    iconUrl = reward.item.payload.url ?: "",
                    name = reward.item.name,
                )
            }

            else -> null
        }
    }
}
