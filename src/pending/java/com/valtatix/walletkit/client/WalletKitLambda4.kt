/*
 * A one-argument function with one captured value, first, and a classId that picks the callback;
 * first comes before classId in the constructor. Case 0 calls first as an error callback. Cases 1
 * to 3 pass first and the cast input to a static helper on DappWebViewViewModel,
 * BestOfferViewModel or WalletFragment. Any other classId turns a collection element into text.
 * Example: an element that is first itself gives "(this Collection)", and a null element gives
 * "null".
 */
package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import com.valtatix.sign.client.Sign

/**
 * Shared one-argument function with one captured value; [classId] selects which callback it runs.
 */
public class WalletKitLambda4(
    public val first: Any?,
    public val classId: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                // Only the throwable of the Sign error is carried into the Wallet error passed to
                // first.
                val error = input as Sign.Model.Error
                val walletError = Wallet.Model.Error(error.throwable)
                (first as (Wallet.Model.Error) -> Unit).invoke(walletError)
                Unit
            }
            1 -> DappWebViewViewModel.`$r8$lambda$8t9jYeB_3Y55Op1JDNx6yYRXiK0`(
                first as DappWebViewViewModel,
                input as Failure
            )
            2 -> BestOfferViewModel.`$r8$lambda$h8hwMjE8VhM5e8kyEDele1Mz31o`(
                first as BestOfferViewModel,
                input as Either<*, *>
            )
            3 -> WalletFragment.`$r8$lambda$CJUOZ_xBoHAvSgQyOlZaUlIH8wE`(
                first as WalletFragment,
                input as MarketAssetAction
            )
            // Renders a collection element, marking the collection itself to avoid recursion
            else -> if (input === first) "(this Collection)" else input.toString()
        }
}
