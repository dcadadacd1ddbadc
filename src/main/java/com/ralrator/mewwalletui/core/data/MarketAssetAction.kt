/*
 * Describes a requested action on a market asset: its type plus whichever contract, NFT or balance
 * row the action needs. The NFT constructor always sets SEND_NFT and leaves contract null.
 */
package com.ralrator.mewwalletui.core.data

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset

class MarketAssetAction(
    val type: MarketAssetAction.Type,
    val contract: Address? = null,
    val nft: CachedNftAsset? = null,
    val extBalanceInfo: ExtBalanceInfo? = null
) {
    constructor(nft: CachedNftAsset) : this(Type.SEND_NFT, null, nft)

    constructor(type: MarketAssetAction.Type, extBalanceInfo: ExtBalanceInfo) :
            this(type, null, null, extBalanceInfo)

    enum class Type {
        RECEIVE,
        SEND,
        BUY,
        SWAP,
        UPDATE,
        SEND_NFT,
        MOVE_TO_MEW,
        EARN;
    }
}
