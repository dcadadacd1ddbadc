/*
 * Builds a fixed sample Swap for debug screens by passing every constructor argument by position:
 * literal tokens, addresses, amounts, two blockchains and the current time.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Date

object DebugMockData {

    /**
     * Each call returns a new Swap whose two Date() arguments hold the moment of the call. It
     * reads the first stored wallet address twice, so it throws if that list is empty.
     */
    fun getSwap(): Swap {
        return Swap(
            1,
            "0x00",
            Date(),

            "USDC",
            "https://tokens.example/icons/USDC-0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48-eth.png",
            Address("0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"),

            "NFLXON",
            "https://cdn.ondo.finance/tokens/logos/nflxon_160x160.png",
            Address("0x032dec3372f25c41ea8054b4987a7c4832cdb338"),

            806.5,
            10.0,

            false,
            true,

            "ONE_INCH_FUSION",

            "Account name",
            Address(Preferences.wallet.walletAddresses.first()),

            "Account name",
            Address(Preferences.wallet.walletAddresses.first()),

            1.0,
            TransactionStatus.SUCCESS,
            Date(),
            Blockchain.BASE,
            Blockchain.ETHEREUM,

            "uuid",
            "requestId",
            "0x00"
        )
    }
}
