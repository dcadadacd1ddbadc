/*
 * Routes one callback to one of several handlers, chosen by an integer kind fixed at construction.
 * invoke casts target and value to the types that handler expects, so a kind paired with the wrong
 * objects throws ClassCastException. Kinds 0 to 5 return the handler's result, while kind 6 and
 * every other kind return Unit.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import android.os.Bundle
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.ui.viewmodel.ChooseRecepientFragmentViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceMoveTokensViewModel
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignInterface
import java.lang.reflect.Constructor
import kotlinx.coroutines.internal.ExceptionsConstructorKt

class CallbackRouter(val target: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind other than 0 to 6 falls into the wallet-delegate branch, so an unexpected kind
     * fails on the cast, not on the kind.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> WalletAllTokensFragment.selectBlockchain(
            target as WalletAllTokensFragment,
            value as Blockchain,
        )
        1 -> WatchOnlyImportAccountFragment.applyScannedAddress(
            target as WatchOnlyImportAccountFragment,
            value as Bundle,
        )
        // The cast to List<*> checks only that the value is a list, not what its elements are.
        2 -> ChooseRecepientFragmentViewModel.onRecipientsLoaded(
            target as ChooseRecepientFragmentViewModel,
            value as List<*>,
        )
        3 -> ExceptionsConstructorKt.c(
            target as Constructor<*>,
            value as Throwable,
        )
        4 -> BaseBinanceViewModel.onBinanceTransactionLoaded(
            target as BaseBinanceViewModel,
            value as List<*>,
        )
        5 -> BinanceMoveTokensViewModel.onBalancesLoaded(
            target as BinanceMoveTokensViewModel,
            value as List<*>,
        )
        // The value is ignored. The target is called as a no-argument function and its result is
        // discarded.
        6 -> {
            (target as () -> Any?)()
            Unit
        }
        else -> {
            (target as SignInterface.WalletDelegate)
                .onConnectionStateChange(value as Sign.Model.ConnectionState)
            Unit
        }
    }
}
