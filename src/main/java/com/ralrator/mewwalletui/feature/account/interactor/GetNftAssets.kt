/*
 * Reads the cached NFT assets of one blockchain and address back out of the database and assembles
 * them into CachedNftAsset objects. run loads the asset rows, then reads the social, trait, URL
 * and token description tables whole and filters them in memory down to rows that belong to those
 * assets, before grouping them per asset. Collection data is rebuilt from the columns stored on
 * each asset row. A price is attached only when the row has both a price and a token description.
 */
package com.ralrator.mewwalletui.feature.account.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.database.EntityNftAsset
import com.ralrator.mewwalletbl.data.database.EntityNftSocial
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAssetUrl
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftCollection
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftPrice
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftSocial
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftTrait
import kotlinx.coroutines.CoroutineScope

class GetNftAssets(viewModelScope: CoroutineScope) : BaseInteractor<List<CachedNftAsset>, GetNftAssets.Params>(viewModelScope) {

    /**
     * The blockchain default is read from persistent preferences when Params is constructed, not
     * when run executes.
     */
    data class Params(
        val address: Address,
        val blockchain: Blockchain = Preferences.persistent.blockchain
    )

    /**
     * Returns Right with an empty list when nothing is cached; the output keeps the order in which
     * the asset DAO returned the rows.
     */
    override suspend fun run(params: Params): Either<Failure, List<CachedNftAsset>> {
        val wallet = mutableListOf<CachedNftAsset>()

        val assets = Database.instance.nftAssetDao.get(params.blockchain, params.address)

        if (assets.isNotEmpty()) {

            val assetIds = assets.map { it.id }
            // Each child table is read in full and then filtered by asset id, so the cost grows
            // with the whole table, not just with this address.
            val social = Database.instance.nftSocialDao.all()
                .filter { assetIds.contains(it.assetId) }
            val traits = Database.instance.nftTraitDao.all()
                .filter { assetIds.contains(it.assetId) }
            val urls = Database.instance.nftAssetUrlDao.all()
                .filter { assetIds.contains(it.assetId) }
            val descriptionIds = assets.mapNotNull { it.tokenDescriptionId }
            val descriptions = Database.instance.tokenDescriptionDao.getAll()
                .filter { descriptionIds.contains(it.id) }

            assets.forEach { asset ->
                val tokenDescription = descriptions.firstOrNull { it.id == asset.tokenDescriptionId }
                // Grouping scans each filtered list once per asset.
                val currentSocial = social.filter { it.assetId == asset.id }
                val currentTraits = traits.filter { it.assetId == asset.id }
                val currentUrls = urls.filter { it.assetId == asset.id }
                val currentPrice = asset.price

                // If either piece is missing, the price is null; for example, a stored price whose
                // description row no longer exists yields no price.
                val prise = if (tokenDescription != null && currentPrice != null) {
                    CachedNftPrice(currentPrice, createMarketItem(tokenDescription))
                } else null

                wallet += CachedNftAsset(
                    asset.id,
                    params.blockchain,
                    params.address,
                    createCachedNftCollection(asset, currentSocial),
                    asset.tokenId,
                    asset.name,
                    asset.description,
                    currentUrls.map { CachedNftAssetUrl(it) },
                    asset.openseaUrl,
                    currentTraits.map { CachedNftTrait(it) },
                    prise,
                    asset.favorite,
                    asset.hidden
                )
            }
        }

        return Either.Right(wallet)
    }

    /**
     * A null collection icon becomes an empty string; the other fields pass through as stored.
     */
    private fun createCachedNftCollection(entityAsset: EntityNftAsset, entitySocial: List<EntityNftSocial>): CachedNftCollection {
        return CachedNftCollection(
            entityAsset.contractAddress,
            entityAsset.contractName,
            entityAsset.contractSymbol,
            entityAsset.collectionName,
            entityAsset.collectionDescription,
            entityAsset.schemaType,
            entityAsset.collectionIcon ?: "",
            entitySocial.map { CachedNftSocial(it) }
        )
    }

    /**
     * Only address, name, symbol, decimals and logo are kept in the cache, so the last four
     * MarketItem arguments are null.
     */
    private fun createMarketItem(tokenDescription: EntityTokenDescription): MarketItem {
        return MarketItem(
            tokenDescription.address,
            tokenDescription.name,
            tokenDescription.symbol,
            tokenDescription.decimals,
            tokenDescription.logo,
            null, null, null, null
        )
    }

}
