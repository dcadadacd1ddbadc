/*
 * Keeps a local database copy of the NFT collectibles for one account and builds UI models from
 * it. refreshCollectibles fetches collections from the MEW API and hands a successful result to
 * saveCollectibles. saveCollectibles rewrites assets, token descriptions, socials, traits and URLs
 * inside one transaction, keeping the favorite and hidden flags. observeCollectibles maps database
 * emissions into CachedNftAsset lists. The two paths share only the database and the blockchain
 * read at construction, so refreshed data reaches callers only through the observed tables.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain

import android.database.sqlite.SQLiteException
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetUrlDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftSocialDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTraitDao
import com.ralrator.mewwalletbl.core.persist.database.dao.TokenDescriptionDao
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.api.nft.NftCollection
import com.ralrator.mewwalletbl.data.api.nft.NftPrice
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
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAssetUrl
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftCollection
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftPrice
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftSocial
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftTrait
import java.math.BigDecimal
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Keeps no cache of its own: every DAO and the API repository are looked up again on each property
 * access. The only state held is the blockchain.
 */
class CollectiblesRepository {
    /**
     * Read once when the repository is created, so a blockchain change in Preferences afterwards
     * is not seen by this instance. Both observe and refresh use this value.
     */
    internal val blockchain: Blockchain = Preferences.persistent.getBlockchain()

    // Методы для доступа к DAO через Database
    private val nftAssetDao: NftAssetDao
        get() = Database.instance.getNftAssetDao()

    /**
     * Each access builds a new MewApiRepository around ApiManager.getMewApi(null), so nothing is
     * reused between refreshes.
     */
    private val mewApiRepository: MewApiRepository
        get() = MewApiRepository(ApiManager.getMewApi(null))

    /**
     * These DAO getters are internal rather than private, so code elsewhere in the module can also
     * reach the same tables.
     */
    internal val nftTraitDao: NftTraitDao
        get() = Database.instance.getNftTraitDao()

    internal val nftAssetUrlDao: NftAssetUrlDao
        get() = Database.instance.getNftAssetUrlDao()

    internal val nftSocialDao: NftSocialDao
        get() = Database.instance.getNftSocialDao()

    internal val tokenDescriptionDao: TokenDescriptionDao
        get() = Database.instance.getTokenDescriptionDao()

    /**
     * Collection fields are stored on every asset row, so each asset rebuilds its own copy of the
     * collection from its row. A null icon becomes an empty string, and the given socials are
     * wrapped one to one.
     */
    private fun createCachedNftCollection(entityAsset: EntityNftAsset, entitySocials: List<EntityNftSocial>): CachedNftCollection {
        return CachedNftCollection(
            entityAsset.contractAddress,
            entityAsset.contractName,
            entityAsset.contractSymbol,
            entityAsset.collectionName,
            entityAsset.collectionDescription,
            entityAsset.schemaType,
            entityAsset.collectionIcon ?: "",
            entitySocials.map { CachedNftSocial(it) }
        )
    }

    /**
     * Каждое непустое свойство NftSocial становится отдельной записью
     */
    private fun NftSocial.createEntitySocial(blockchain: Blockchain, assetId: Long): List<EntityNftSocial> {
        // Reflection turns every declared property of NftSocial into a candidate row named after
        // the property. Null values, and values whose toString is blank, are dropped. Example:
        // three properties with one null and one "  " give a single row.
        return NftSocial::class.memberProperties.mapNotNull { property ->
            property.get(this)?.toString()?.takeIf { !it.isBlank() }?.let { value ->
                EntityNftSocial(blockchain, assetId, property.name, value)
            }
        }
    }

    /**
     * An address for which isEth is true is stored as Address.createDefault() instead of the
     * market item's address. The other fields are copied across unchanged.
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

    /**
     * Only address, name, symbol, decimals and logo are restored from the stored description. The
     * four remaining MarketItem arguments are always null, so any market data beyond these fields
     * is lost.
     */
    private fun createMarketItem(entity: EntityTokenDescription): MarketItem {
        return MarketItem(entity.address, entity.name, entity.symbol, entity.decimals, entity.logo, null, null, null, null)
    }

    /**
     * Сохраняет NFT коллекции в базу данных
     */
    private suspend fun saveCollectibles(blockchain: Blockchain, address: Address, collections: List<NftCollection>) {
        // The whole save runs on the IO dispatcher. Any Exception from the transaction is caught
        // below and only logged, so the caller cannot tell whether the save succeeded.
        withContext(Dispatchers.IO) {
            try {
                // All reads and writes below share one transaction, so the later re-read sees the
                // rows written by upsert in the same block.
                Database.instance.runInTransaction {
                    val realAddress = address

                    /**
                     * Получаем все существующие NFT ассеты и синхронизируем их флаги (favorite/hidden)
                     */
                    val oldAssets = nftAssetDao.get(blockchain, realAddress)
                    // Flags are matched by the string "contractAddress:tokenId", not by row id.
                    // Example: a favorite row with contract 0xabc and token 7 gives the key
                    // "0xabc:7", and a server asset producing the same key is saved with favorite
                    // = true.
                    val favoriteNftTokenIds = oldAssets
                        .filter { it.favorite }
                        .map { "${it.contractAddress}:${it.tokenId}" }
                        .toSet()
                    val hiddenNftTokenIds = oldAssets
                        .filter { it.hidden }
                        .map { "${it.contractAddress}:${it.tokenId}" }
                        .toSet()

                    // Получаем старые ассеты для последующего удаления неактуальных
                    val oldAssetIds = oldAssets.map { it.id }.toSet()

                    /**
                     * Собираем все уникальные токены (contractAddress) для последующей записи в таблицу TokenDescription.
                     * Используется contractAddress в качестве ключа.
                     */
                    val tokenIds = mutableMapOf<String, Long>()
                    // This pass runs before any asset entity is built, because each asset needs
                    // the token description id of its last-sale token.
                    collections.forEach { collection ->
                        val assets = collection.assets
                        assets.forEach { asset ->
                            asset.lastSale?.token?.let { token ->
                                val tokenAddress = token.contractAddress.toString()
                                // The map removes duplicates within one save, so
                                // getExistsIdOrInsert is called at most once for each distinct
                                // token address string.
                                if (!tokenIds.containsKey(tokenAddress)) {
                                    val tokenDescription = createEntityTokenDescription(blockchain, token)
                                    // The returned Long is stored as the asset's
                                    // tokenDescriptionId. observeCollectibles later resolves it
                                    // against tokenDescriptionDao.getAll() by id.
                                    tokenIds[tokenAddress] = tokenDescriptionDao.getExistsIdOrInsert(tokenDescription)
                                }
                            }
                        }
                    }

                    /**
                     * Сохраняем только ассеты без вложенных сущностей
                     */
                    val nftAssetEntities: List<EntityNftAsset> = collections.flatMap { collection ->
                        collection.assets.map { asset ->
                            val ctAddress = asset.contractAddress ?: collection.contractAddress
                            // The asset's own contract address wins, and the collection's address
                            // is used only when it is null. This must match how the keys are built
                            // in the child pass further down.
                            val assetId = asset.id
                            val id = "$ctAddress:$assetId"

                            val lastSale: NftPrice? = asset.lastSale
                            // The raw last-sale price is converted with the sale token's decimals.
                            // With no last sale, both the price and the token description id stay
                            // null.
                            val salePrice: BigDecimal? = if (lastSale != null) lastSale.price.toTokenValue(lastSale.token.decimals) else null
                            // This lookup always succeeds when lastSale is present, because the
                            // first pass added every last-sale token address to tokenIds.
                            val tokenDescriptionId: Long? = if (lastSale != null) tokenIds[lastSale.token.contractAddress.toString()] else null

                            // No database id is passed here. Rows are matched afterwards by
                            // contract address and token id.
                            EntityNftAsset(
                                blockchain,
                                realAddress,
                                contractAddress = ctAddress,
                                contractName = collection.contractName,
                                contractSymbol = collection.contractSymbol,
                                collectionName = collection.name,
                                collectionDescription = collection.description,
                                schemaType = collection.schemaType,
                                collectionIcon = collection.icon,
                                tokenId = asset.id,
                                name = asset.name,
                                description = asset.description ?: "",
                                openseaUrl = asset.openseaUrl,
                                tokenDescriptionId = tokenDescriptionId,
                                price = salePrice,
                                favorite = favoriteNftTokenIds.contains(id),
                                hidden = hiddenNftTokenIds.contains(id)
                            )
                        }
                    }

                    // Assets that the server no longer returns are left untouched by upsert. They
                    // are removed only in the stale-asset step at the end.
                    nftAssetDao.upsert(nftAssetEntities)

                    /**
                     * Преобразуем Nft коллекции с сервера в приложенные сущности, собираем все внутренние сущности и перенаправляем в БД
                     */
                    val assetsFromDatabase = nftAssetDao.get(blockchain, realAddress)
                    // The rows are re-read to learn their database ids, which the child rows must
                    // reference. If two rows share the same contract:token key, associateBy keeps
                    // the last one.
                    val assetsMap: Map<String, EntityNftAsset> = assetsFromDatabase.associateBy { asset ->
                        val ctAddress = asset.contractAddress
                        val assetId = asset.tokenId
                        "$ctAddress:$assetId"
                    }

                    val entitySocials = mutableListOf<EntityNftSocial>()
                    val entityAssetTraits = mutableListOf<EntityNftTrait>()
                    val entityAssetUrls = mutableListOf<EntityNftAssetUrl>()

                    // Collection socials are copied once for each asset in that collection, with
                    // each copy pointing at that asset's row id.
                    collections.forEach { collection ->
                        val assets = collection.assets
                        assets.forEach { asset ->
                            try {
                                val ctAddress = asset.contractAddress ?: collection.contractAddress
                                val assetId = asset.id
                                val id = "$ctAddress:$assetId"
                                // An asset with no matching row after upsert gets no child rows.
                                // It is skipped without any log entry.
                                val entityNftAsset: EntityNftAsset? = assetsMap[id]
                                if (entityNftAsset != null) {
                                    val nftAssetId = entityNftAsset.id

                                    // Social of collection
                                    val poConncts: List<EntityNftSocial>? = collection.social?.let { it.createEntitySocial(blockchain, nftAssetId) }
                                    poConncts?.let { entitySocials.addAll(it) }

                                    // URLs of nft asset
                                    asset.urls?.forEach { poNft ->
                                        val entityAssetUrl = EntityNftAssetUrl(blockchain, nftAssetId, poNft.type.name, poNft.url)
                                        entityAssetUrls.add(entityAssetUrl)
                                    }

                                    // Traits of NFT asset
                                    asset.traits?.forEach { poTrait ->
                                        val entity = EntityNftTrait(blockchain, nftAssetId, poTrait.trait, poTrait.displayType, poTrait.value, poTrait.count, poTrait.percentage)
                                        entityAssetTraits.add(entity)
                                    }
                                }
                            } catch (error: SQLiteException) {
                                // Only an SQLiteException is caught here. It is logged at debug
                                // level, and the remaining assets are still processed.
                                MewLog.d("CollectiblesRepository", "Prepare child entities error", error)
                            }
                        }
                    }

                    /**
                     * Сохраняем все внутренние сущности: traits, asset_urls, socials (избегаем конфликтов)
                     */
                    val assetIds = assetsFromDatabase.map { it.id }
                    // Child rows of every asset the account now holds are cleared first. The fresh
                    // sets replace them, instead of being merged with earlier rows.
                    if (assetIds.isNotEmpty()) {
                        nftTraitDao.deleteByAssetIds(assetIds)
                        nftAssetUrlDao.deleteByAssetIds(assetIds)
                        nftSocialDao.deleteByAssetIds(assetIds)
                    }

                    if (entitySocials.isNotEmpty()) {
                        nftSocialDao.insertOrReplace(entitySocials)
                    }

                    if (entityAssetTraits.isNotEmpty()) {
                        nftTraitDao.insertOrReplace(entityAssetTraits)
                    }

                    if (entityAssetUrls.isNotEmpty()) {
                        nftAssetUrlDao.insertOrReplace(entityAssetUrls)
                    }

                    /**
                     * Удаляем неактуальные ассеты
                     */
                    val serverAssetKeys = nftAssetEntities.map { "${it.contractAddress}:${it.tokenId}" }.toSet()
                    // assetsFromDatabase still holds rows the server dropped, so only ids whose
                    // key the server sent in this save count as current.
                    val newAssetIds = assetsFromDatabase
                        .filter { "${it.contractAddress}:${it.tokenId}" in serverAssetKeys }
                        .map { it.id }
                        .toSet()
                    // Example: old ids {1, 2, 3} and a response matching rows 1 and 3 plus a new
                    // row 4 give newAssetIds {1, 3, 4}. The stale set is then {2}. An empty
                    // response marks every old asset as stale.
                    val deletedAssetIds = oldAssetIds - newAssetIds
                    // Child rows are deleted before the asset rows they reference.
                    if (deletedAssetIds.isNotEmpty()) {
                        val idsToDelete = deletedAssetIds.toList()
                        nftTraitDao.deleteByAssetIds(idsToDelete)
                        nftAssetUrlDao.deleteByAssetIds(idsToDelete)
                        nftSocialDao.deleteByAssetIds(idsToDelete)
                        nftAssetDao.deleteByIds(idsToDelete)
                    }
                }
            } catch (error: Exception) {
                // An exception thrown inside runInTransaction leaves the block and ends up here.
                // It is logged and not rethrown.
                MewLog.e("CollectiblesRepository", "saveCollectibles error", error)
            }
        }
    }

    /**
     * Возвращает Flow с NFT ассетами из базы данных
     */
    fun observeCollectibles(address: String): Flow<List<CachedNftAsset>> {
        // Every emission from the asset query is rebuilt into a fresh list, and the mapping runs
        // on IO because of flowOn below.
        return nftAssetDao.observe(blockchain, address)
            .map { assets ->
                if (assets.isEmpty()) {
                    // An empty account skips the table scans that follow.
                    return@map emptyList<CachedNftAsset>()
                }
                // Batch-загрузка зависимых сущностей
                val assetIds = assets.map { it.id }.toSet()
                // Each child table is read in full and filtered in memory to this emission's asset
                // ids. This gives one query per table, not one per asset.
                val socialsByAssetId = nftSocialDao.all()
                    .asSequence()
                    .filter { it.assetId in assetIds }
                    .groupBy { it.assetId }
                val traitsByAssetId = nftTraitDao.all()
                    .asSequence()
                    .filter { it.assetId in assetIds }
                    .groupBy { it.assetId }
                val urlsByAssetId = nftAssetUrlDao.all()
                    .asSequence()
                    .filter { it.assetId in assetIds }
                    .groupBy { it.assetId }

                // Все tokenDescription сразу
                val allTokenDescriptions = tokenDescriptionDao.getAll().associateBy { it.id }

                // The output keeps the order in which the DAO emitted the assets. Assets without
                // child rows get empty lists rather than null.
                assets.map { asset ->
                    val tokenDesc = asset.tokenDescriptionId?.let { allTokenDescriptions[it] }
                    // A price is exposed only when both the stored price and its token description
                    // exist. A missing description drops the sale info even if a price is stored.
                    val lastSale = if (asset.price != null && tokenDesc != null) {
                        CachedNftPrice(asset.price!!, createMarketItem(tokenDesc))
                    } else {
                        null
                    }

                    // accountAddress is rebuilt from the observed address string with
                    // Address.createRaw, rather than read from the row.
                    CachedNftAsset(
                        id = asset.id,
                        blockchain = blockchain,
                        accountAddress = Address.createRaw(address),
                        collection = createCachedNftCollection(asset, socialsByAssetId[asset.id] ?: emptyList()),
                        tokenId = asset.tokenId,
                        name = asset.name,
                        description = asset.description,
                        urls = urlsByAssetId[asset.id]?.map { CachedNftAssetUrl(it) } ?: emptyList(),
                        openseaUrl = asset.openseaUrl,
                        traits = traitsByAssetId[asset.id]?.map { CachedNftTrait(it) } ?: emptyList(),
                        price = lastSale,
                        isFavorite = asset.favorite,
                        isHidden = asset.hidden
                    )
                }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Returns nothing to the caller. Any new data shows up only through the database, for example
     * in flows from observeCollectibles.
     */
    suspend fun refreshCollectibles(address: Address) {
        withContext(Dispatchers.IO) {
            try {
                // Uses the blockchain captured at construction, which is also the one passed down
                // to saveCollectibles.
                val collectiblesCollections = mewApiRepository.getNftCollections(blockchain, address)
                // A Left result only produces a log entry, and the existing database rows stay as
                // they were.
                when (collectiblesCollections) {
                    is Either.Left -> {
                        MewLog.e("CollectiblesRepository", "Failed load collectibles: ${collectiblesCollections.a}")
                    }

                    is Either.Right -> {
                        // saveCollectibles catches and logs its own exceptions, so a failed save
                        // does not reach the catch below.
                        saveCollectibles(blockchain, address, collectiblesCollections.b)
                    }
                }
            } catch (error: Exception) {
                // Catches anything the API call throws. The error is logged and the function
                // returns normally.
                MewLog.e("CollectiblesRepository", "refreshCollectibles error", error)
            }
        }
    }
}
