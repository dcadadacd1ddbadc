/*
 * Mirrors a freshly fetched list of NFT collections into the local database for one blockchain and
 * address. run first reads the rows already cached and remembers which ones the user marked
 * favorite or hidden. It then writes each fetched asset with those flags carried over, followed by
 * its social links, URLs and traits keyed by the new asset row id. Every row id written, or kept
 * after a failed write, is collected, and any previously cached id missing from that set is
 * deleted together with its child rows. Database errors are logged per asset or per deletion and
 * never turn the result into a failure.
 */
package com.ralrator.mewwalletui.feature.account.interactor

import android.database.sqlite.SQLiteException
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.api.nft.NftCollection
import com.ralrator.mewwalletbl.data.api.nft.NftSocial
import com.ralrator.mewwalletbl.data.database.EntityNftAsset
import com.ralrator.mewwalletbl.data.database.EntityNftAssetUrl
import com.ralrator.mewwalletbl.data.database.EntityNftSocial
import com.ralrator.mewwalletbl.data.database.EntityNftTrait
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.isEth
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.full.memberProperties

private const val TAG = "CacheNftBalance"

class CacheNftBalance(viewModelScope: CoroutineScope) : BaseInteractor<None, CacheNftBalance.Params>(viewModelScope) {

    class Params(
        val blockchain: Blockchain,
        val address: Address,
        val collections: List<NftCollection>
    ) {
        /**
         * Uses the blockchain stored in persistent preferences, read at the moment the Params is
         * built.
         */
        constructor(address: Address, collections: List<NftCollection>) :
                this(Preferences.persistent.blockchain, address, collections)
    }

    /**
     * Always returns Right(None); SQLite errors are caught and logged inside the loops, while
     * exceptions of other types are not caught here.
     */
    override suspend fun run(params: Params): Either<Failure, None> {
        val assets = Database.instance.nftAssetDao
            .get(params.blockchain, params.address)

        // Filled during the map below so the flags survive the rewrite; entries are whole rows,
        // matched later by contract address and token id.
        val favoriteIds = mutableListOf<EntityNftAsset>()
        val hiddenIds = mutableListOf<EntityNftAsset>()

        // One pass builds the list of cached row ids and sorts out flagged rows; a row can land in
        // both lists.
        val ids = assets.map {
            if (it.hidden) hiddenIds += it
            if (it.favorite) favoriteIds += it
            it.id
        }

        val updatedAssets = mutableListOf<Long>()
        params.collections.forEach { collection ->
            collection.assets.forEach { asset ->
                try {
                    MewLog.d(TAG, "https://nft-explorer.example/nft/" + asset.contractAddress + "/" + asset.id)
                    MewLog.d(TAG, asset.openseaUrl + "\n")
                    val lastSaleToken = asset.lastSale?.token
                    // The sale price is scaled by the sale token's decimals; with no last sale or
                    // no token, the cost stays null.
                    val assetCost = lastSaleToken?.let { asset.lastSale?.price?.toTokenValue(it.decimals) }
                    var marketItemId: Long? = null
                    // getExistsIdOrInsert yields the id of a matching token description or of a
                    // newly inserted one, and the asset row references that id.
                    if (lastSaleToken != null) {
                        marketItemId = Database.instance.tokenDescriptionDao
                            .getExistsIdOrInsert(createEntityTokenDescription(params.blockchain, lastSaleToken))
                    }

                    // Flags are looked up by the fetched asset's own contract address and token
                    // id, so an asset not seen before starts as neither favorite nor hidden.
                    val isFavorite = favoriteIds.firstOrNull { it.contractAddress == asset.contractAddress && it.tokenId == asset.id } != null
                    val isHidden = hiddenIds.firstOrNull { it.contractAddress == asset.contractAddress && it.tokenId == asset.id } != null

                    val entityAsset = EntityNftAsset(
                        params.blockchain,
                        params.address,
                        asset.contractAddress ?: collection.contractAddress,
                        collection.contractName,
                        collection.contractSymbol,
                        collection.name,
                        collection.description,
                        collection.schemaType,
                        collection.icon,
                        asset.id,
                        asset.name,
                        asset.description ?: "",
                        asset.openseaUrl,
                        assetCost,
                        marketItemId,
                        isFavorite,
                        isHidden
                    )

                    // The returned row id is the foreign key for the social, URL and trait rows
                    // written next, so those writes must come after this call.
                    val assetId = Database.instance.nftAssetDao
                        .insertOrUpdate(entityAsset)

                    // Social data belongs to the collection, so the same set of rows is written
                    // again under each asset's id.
                    collection.social?.let { social ->
                        val entitySocial = createEntitySocial(social, params.blockchain, assetId)
                        entitySocial.forEach {
                            Database.instance.nftSocialDao.insertOrReplace(it)
                        }
                    }

                    asset.urls?.forEach {
                        val entityUrl = EntityNftAssetUrl(params.blockchain, assetId, it.type.name, it.url)
                        Database.instance.nftAssetUrlDao
                            .insertOrReplace(entityUrl)
                    }

                    asset.traits?.forEach {
                        val entityTraits = EntityNftTrait(
                            params.blockchain,
                            assetId,
                            it.trait,
                            it.displayType,
                            it.value,
                            it.count,
                            it.percentage
                        )
                        Database.instance.nftTraitDao
                            .insertOrReplace(entityTraits)
                    }

                    // Only reached when every write for this asset succeeded.
                    updatedAssets.add(assetId)
                } catch (exception: SQLiteException) {
                    MewLog.d(TAG, exception.stackTraceToString())
                    // Keep the old row, with its flags, when this asset could not be written.
                    assets.firstOrNull { it.contractAddress == (asset.contractAddress ?: collection.contractAddress) && it.tokenId == asset.id }
                        ?.let { updatedAssets.add(it.id) }
                }
            }
        }

        // Remove cached assets that were not part of this update
        ids.subtract(updatedAssets.distinct())
            .forEach {
                // Child rows are deleted before the asset row they point to. For example, cached
                // ids {4, 7, 9} and updated ids [4, 9, 9] leave only 7 to delete. A failure while
                // removing one id is logged and the loop moves on.
                try {
                    Database.instance.nftTraitDao.delete(it)
                    Database.instance.nftAssetUrlDao.delete(it)
                    Database.instance.nftSocialDao.delete(it)
                    Database.instance.nftAssetDao.delete(it)
                } catch (exception: SQLiteException) {
                    MewLog.d(TAG, exception.stackTraceToString())
                }
            }

        return Either.Right(None())
    }

    /**
     * Reflects over every member property of NftSocial and emits one row per non-null value, named
     * after the property and holding its toString text; two non-null properties yield two rows,
     * none yields an empty list.
     */
    private fun createEntitySocial(social: NftSocial, blockchain: Blockchain, assetId: Long) : List<EntityNftSocial> {
        return NftSocial::class.memberProperties.mapNotNull { member ->
            member.get(social)?.let { EntityNftSocial(blockchain, assetId, member.name, it.toString()) }
        }
    }


    /**
     * Builds the description row that an asset's sale price is expressed in; an address recognised
     * by isEth is stored as Address.createDefault() instead of the contract address.
     */
    private fun createEntityTokenDescription(blockchain: Blockchain, marketItem: MarketItem): EntityTokenDescription {
        return EntityTokenDescription(
            if (marketItem.contractAddress.isEth()) Address.createDefault() else marketItem.contractAddress,
            marketItem.decimals,
            marketItem.name,
            marketItem.symbol,
            marketItem.icon,
            blockchain,
            false
        )
    }

}
