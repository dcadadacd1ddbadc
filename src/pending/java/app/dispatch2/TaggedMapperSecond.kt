/*
 * Passes one untyped argument to the branch selected by the constructor's integer tag, with its
 * own set of 29 targets. Tags 0 to 28 each have a branch. Every other tag falls to the last
 * branch, which calls R1() on a b_2 and returns Unit. Several branches only check the argument's
 * type, one passes a fixed name to a supplied callback, and one packs two rounded numbers into a
 * single long before wrapping it. A mismatched argument fails with ClassCastException before any
 * target runs.
 */
package app.dispatch2

import R1.I_2
import U1.U_2
import U1.c0_2
import Z1.E_2
import androidx.media3.ui.PlayerView
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletkit.solana.SignaturePubkeyPair
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDefaults
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.energy.presentation.component.releasePlayer
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapFeedbackViewModel
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.main.interactor.GetLastTransaction
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper.nameSortKey
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.uniqueKeyOf
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.valtatix.android.Core
import com.valtatix.android.internal.common.di.`BaseStorageModuleKt$baseStorageModule$1$2$1`
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries
import com.valtatix.walletkit.client.b_2.b_3
import g2.j_2
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.ui.components.row.f
import io.intercom.android.sdk.survey.block.f as textBlockF
import k0.o_2
import t1.b_2

/** Dispatches to one of several single-argument functions, chosen by [tag]. */
class TaggedMapperSecond(val tag: Int) :
    Function1<Any?, Any?> {
    /**
     * invoke reads only tag and the argument, so repeated calls with equal input take the same
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> LockViewModel.confirmWalletActivation(p1 as BaseInteractor.None)
            1 -> nameSortKey(p1 as CachedNftAsset)
            2 -> {
                // Tags 2, 3 and 4 only check the argument's type and return Unit. A wrong type
                // throws ClassCastException.
                p1 as E_2
                Unit
            }
            3 -> {
                p1 as I_2
                Unit
            }
            4 -> {
                p1 as I_2
                Unit
            }
            5 -> {
                // The argument is a callback. It is called once with the fixed name
                // TempNamespaceDao, and its result is dropped.
                val emit = p1 as Function1<String, Any?>
                emit.invoke("TempNamespaceDao")
                Unit
            }
            // A null string throws NullPointerException at !! before c0_2 is called.
            6 -> c0_2((p1 as String?)!!)
            7 -> MessageSerializer.serialize(p1 as SignaturePubkeyPair)
            8 -> MewApiRepository.mapInvestors(p1 as EnergyMintPurchaseResult)
            9 -> MewApiRepository.mapWalletType(p1 as AddressTypeInfo)
            10 -> MewApiRepository.mapPromoContributor(p1 as PurchaseInfoResult)
            11 -> MewApiRepository.parseFundingRate(p1 as List<*>)
            12 -> MewApiRepository.parseTransactions(p1 as List<*>)
            13 -> MewApiRepository.parseResult(p1)
            14 -> NodeApiRepository.parseTransaction(p1 as JsonRpcResponse)
            // The argument is unboxed to Int, so a null argument fails the cast.
            15 -> SnackbarDefaults.bottomEnterOffset(p1 as Int)
            16 -> releasePlayer(p1 as PlayerView)
            17 -> SwapFeedbackViewModel.handleFeedbackResult(p1 as Either<*, *>)
            18 -> GetLastTransaction.sortKey(p1 as TxnInfo)
            19 -> uniqueKeyOf(p1 as CollectiblesListItem)
            20 -> WalletViewModel.clearWalletRefresh(p1 as WalletUiState)
            21 -> WCManager.logSessionRequest(p1 as b_3)
            22 -> `BaseStorageModuleKt$baseStorageModule$1$2$1`.a(p1 as Map.Entry<*, *>)
            23 -> PairingInterface.d(p1 as Core.Model.Error)
            24 -> IdentitiesQueries.c(p1 as Function1<Any?, Unit>)
            25 -> VerifyContextQueries.d(p1 as Function1<Any?, Unit>)
            26 -> f(p1 as PendingMessage.FailedImageUploadData)
            27 -> textBlockF(p1 as U_2)
            28 -> {
                val size = p1 as o_2
                // Math.round returns the nearest whole number, with halves rounding up. The mask
                // 0xffffffffL keeps a negative second value from sign-extending over the high
                // half. For example, a = 3.6 and b = -1.2 round to 4 and -1, and packing gives (4
                // shl 32) or 0xFFFFFFFF = 0x4FFFFFFFF.
                val round = Math.round(size.a)
                // Packs both rounded values into one long, the first in the high 32 bits
                val packed = (Math.round(size.b).toLong() and 0xffffffffL) or (round.toLong() shl 32)
                // j_2 wraps the packed long, and the wrapped value is the branch's result.
                j_2(packed)
            }
            else -> {
                (p1 as b_2).R1()
                // Reached for any tag outside 0 to 28. The result of R1() is dropped and Unit is
                // returned.
                Unit
            }
        }
    }
}
