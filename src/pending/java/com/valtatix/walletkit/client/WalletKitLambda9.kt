/*
 * A one-argument function with one captured value, first, and a classId that picks the callback;
 * first comes before classId in the constructor. Case 0 wraps the Sign error's throwable in a
 * Wallet.Model.Error and calls first with it, returning Unit. Cases 1 to 3 pass first and the cast
 * input, a Bundle or an Either, to a static helper on MoveEthToBscFragment, DappWebViewViewModel
 * or MarketInfoModel. Any other classId passes a PurchaseMarketFragment and a PurchaseInfoResult
 * to a helper on PurchaseMarketFragment. Each cast throws ClassCastException if first or the input
 * has another type.
 */
package com.valtatix.walletkit.client

import android.os.Bundle
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.valtatix.sign.client.Sign

/**
 * Shared one-argument function with one captured value; [classId] selects which callback it runs.
 */
public class WalletKitLambda9(
    public val first: Any?,
    public val classId: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                val error = input as Sign.Model.Error
                val walletError = Wallet.Model.Error(error.throwable)
                (first as (Wallet.Model.Error) -> Unit).invoke(walletError)
                Unit
            }
            1 -> MoveEthToBscFragment.`$r8$lambda$JiiYiJy7kWoMe3TZ_1xEBwG6aIE`(
                first as MoveEthToBscFragment,
                input as Bundle
            )
            2 -> DappWebViewViewModel.`$r8$lambda$edrN6UZRxvsXRhWCwqGqEyJsOq4`(
                first as DappWebViewViewModel,
                input as Either<*, *>
            )
            3 -> MarketInfoModel.`$r8$lambda$QtO4UDX2OeHlRzQ5CYENh5Dhdp8`(
                first as MarketInfoModel,
                input as Either<*, *>
            )
            else -> PurchaseMarketFragment.`$r8$lambda$19DpM2sDyYj0czfvM4uF4MxQkd4`(
                first as PurchaseMarketFragment,
                input as PurchaseInfoResult
            )
        }
}
