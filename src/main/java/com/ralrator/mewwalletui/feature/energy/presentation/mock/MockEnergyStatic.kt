/*
 * Builds every sample once, when the object is first used, and exposes it as read-only vals. The
 * three box items appear both in the season box and, wrapped as rewards, in the user's reward list
 * and the purchase result. The stock token id links the stock item, its reward and the market
 * meta.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyConversion
import com.ralrator.mewwalletbl.data.api.energy.EnergyConversionNft
import com.ralrator.mewwalletbl.data.api.energy.EnergyItem
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyPayload
import com.ralrator.mewwalletbl.data.api.energy.EnergyPayloadRarity
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardRwa
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import java.math.BigDecimal
import java.util.Date

/**
 * Fixed sample data behind MockEnergyStore: the season box, its items, the seasons, the stock
 * metas, the NFT conversion and the user's rewards. The store overrides dates, prices and
 * flags from its editable state; everything here stays as written.
 */
internal object MockEnergyStatic {

    /**
     * The stock item's payload, the stock reward's rwa entry and the market meta carry the same id
     * only through this constant.
     */
    private const val RWA_TOKEN_ID = "xrwa-sample"

    /**
     * The three item chances, 0.5, 0.3 and 0.2, add up to 1.
     */
    private val energyItem = EnergyItem(
        type = EnergyItemType.ENERGY,
        chance = BigDecimal("0.5"),
        payload = EnergyPayload(null, null, null, "25", null, null, null),
        description = null,
        name = "25 Energy",
        itemId = "mock-item-energy",
        expires = null,
        firstChance = null
    )

    /**
     * reward() builds the uuid from the itemId, so distinct itemIds give distinct uuids; for
     * example, this item's reward gets mock-mock-item-nft.
     */
    private val nftItem = EnergyItem(
        type = EnergyItemType.NFT,
        chance = BigDecimal("0.3"),
        payload = EnergyPayload(EnergyPayloadRarity.RARE, "1", null, null, null, null, null),
        description = null,
        name = "Reactor NFT",
        itemId = "mock-item-nft",
        expires = null,
        firstChance = null
    )

    private val rwaItem = EnergyItem(
        type = EnergyItemType.RWA,
        chance = BigDecimal("0.2"),
        payload = EnergyPayload(null, null, null, "1", null, null, listOf(RWA_TOKEN_ID)),
        description = null,
        name = "Stock reward",
        itemId = "mock-item-rwa",
        expires = null,
        firstChance = null
    )

    /**
     * seasonBoxReward both lists these items and counts them, so rewardsCount is the text 3;
     * adding an item here raises it.
     */
    val seasonBoxRewardItems: List<EnergyItem> = listOf(energyItem, nftItem, rwaItem)

    val seasonBoxReward: EnergyBalance.Season.Reward = EnergyBalance.Season.Reward(
        title = "Reactor",
        description = null,
        rewardId = "mock-reward-box",
        price = "50",
        type = EnergyRewardType.BOX,
        purchaseType = EnergyPurchaseType.CONSUMABLE,
        rewardsCount = seasonBoxRewardItems.size.toString(),
        items = seasonBoxRewardItems,
        url = null,
        cover = null,
        cooldown = false
    )

    /**
     * Totals sum to 2280 over 16 NFTs of 5 rarities, the amount the store adds on conversion.
     */
    val energyConversion: EnergyConversion = EnergyConversion(
        total = 2280,
        uniqueCount = 16,
        rarityCount = 5,
        nfts = listOf(
            EnergyConversionNft(EnergyPayloadRarity.LEGENDARY, 1000, 1, 1000),
            EnergyConversionNft(EnergyPayloadRarity.EPIC, 300, 2, 600),
            EnergyConversionNft(EnergyPayloadRarity.RARE, 120, 3, 360),
            EnergyConversionNft(EnergyPayloadRarity.UNCOMMON, 50, 4, 200),
            EnergyConversionNft(EnergyPayloadRarity.COMMON, 20, 6, 120)
        ),
        addresses = emptyList()
    )

    /**
     * Start and end are both the moment the object is first initialised, so they are equal; the
     * same holds for the other two seasons.
     */
    val currentSeason: EnergyBalance.Season = EnergyBalance.Season(1, "Season 1", Date(), Date(), null, null)

    val lastSeason: EnergyBalance.Season = EnergyBalance.Season(0, "Season 0", Date(), Date(), null, null)

    val nextSeason: EnergyBalance.Season = EnergyBalance.Season(2, "Season 2", Date(), Date(), null, null)

    /**
     * A single meta, whose id matches the stock item and the stock reward.
     */
    val metas: List<MarketCollectionMeta> = listOf(
        MarketCollectionMeta(RWA_TOKEN_ID, "Sample stock", "XRWA", null, null, null)
    )

    /**
     * Every reward made here is unspent, consumable and tied to the season box's rewardId.
     */
    private fun reward(item: EnergyItem, rwa: EnergyRewardRwa?): EnergyReward = EnergyReward(
        isSpent = false,
        rewardId = seasonBoxReward.rewardId,
        purchaseDate = "",
        uuid = "mock-" + item.itemId,
        item = item,
        purchaseType = EnergyPurchaseType.CONSUMABLE,
        checksum = null,
        nftTx = null,
        rwa = rwa,
        review = null,
        reviewEnd = null
    )

    /**
     * Holds only the NFT and stock rewards; the energy item is not in the user's list.
     */
    val userRewards: List<EnergyReward> = listOf(
        reward(nftItem, null),
        reward(rwaItem, EnergyRewardRwa("1", RWA_TOKEN_ID, null, "mock-rwa", null))
    )

    /**
     * Holds the energy item as its single reward, with both numeric fields set to 0.
     */
    val energyInsteadRwaUserReward: EnergyPurchaseResult =
        EnergyPurchaseResult(0, 0, listOf(reward(energyItem, null)))
}
