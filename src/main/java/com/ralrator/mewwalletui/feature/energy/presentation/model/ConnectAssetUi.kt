/*
 * Models a connectable asset for display as either an NFT or an RWA, so a `when` over it can be
 * exhaustive.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

sealed interface ConnectAssetUi {

    data class Nft(
        val iconUrl: String = "",
        val name: String = ""
    ) : ConnectAssetUi

    /**
     * Unlike Nft, also carries a symbol string.
     */
    data class Rwa(
        val iconUrl: String = "",
        val name: String = "",
        val symbol: String = ""
    ) : ConnectAssetUi
}
