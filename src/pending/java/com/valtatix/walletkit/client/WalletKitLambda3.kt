/*
 * A one-argument function with two captured values, chosen by classId. Case 0 calls first, a
 * SessionRequestResponse callback, with second and ignores the input. Case 1 passes first as a
 * BestOfferViewModel, second as a Blockchain and the input as a BlockResponse to a static helper
 * on BestOfferViewModel. Any other classId passes a PurchaseMarketFragment, an Address and an
 * Either to a helper on PurchaseMarketFragment. Helper results are returned unchanged, and a value
 * of the wrong type throws ClassCastException.
 */
package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment

/**
 * Shared one-argument function with two captured values; [classId] selects which callback it runs.
 */
public class WalletKitLambda3(
    public val classId: Int,
    public val first: Any?,
    public val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                (first as (Wallet.Params.SessionRequestResponse) -> Unit)
                    .invoke(second as Wallet.Params.SessionRequestResponse)
                Unit
            }
            1 -> BestOfferViewModel.`$r8$lambda$APNL_T_4jyzjYWBw6AFdlZVz5H8`(
                first as BestOfferViewModel,
                second as Blockchain,
                input as BlockResponse
            )
            else -> PurchaseMarketFragment.`$r8$lambda$PGzE7BTAN_slzNQoVJrL_Nk226Q`(
                first as PurchaseMarketFragment,
                second as Address,
                input as Either<*, *>
            )
        }
}
