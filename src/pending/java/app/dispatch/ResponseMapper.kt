/*
 * Works like the other selector-based mappers: one single-argument function whose
 * constructor-fixed selector picks a branch. invoke casts its argument for that branch and then
 * handles it in one of several ways. It forwards the argument to a repository, view model, query
 * or formatting function and returns the result, hands a fixed table name to an emit callback,
 * logs a disconnect error, or computes an offset-adjusted value from a packed number. Casts fail
 * with ClassCastException on the wrong type, and selectors outside 0 to 28 take the last branch.
 */
package app.dispatch

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.analytics.AnalyticsApiRepository
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitBatchResult
import com.ralrator.mewwalletbl.data.api.swap.SwapCrossChain
import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import com.ralrator.mewwalletui.core.navigation.SerializableNavType
import com.ralrator.mewwalletui.core.navigation.snackbar.mapProgress
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.adapter.AccountNftAdapter
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.titleItemSpan
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import com.valtatix.sign.client.Sign.Model

/** One function object for several callbacks; [selector] picks which one [invoke] runs. */
class ResponseMapper(val selector: Int) : (Any?) -> Any? {
    /**
     * The source mapper is neither stored nor read; instances made this way always run selector 9,
     * which logs a disconnect error.
     */
    constructor(source: ApiResultMapper) : this(9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a0: Any?): Any? = when (selector) {
        0 -> {
            // The variable is declared as O0.k but the cast is to O0.m0_2, so a value of any other
            // O0.k type is rejected here.
            val item: O0.k = a0 as O0.m0_2
            val number = item.a()
            // A null number makes the whole branch return null instead of a Z1.h_2.
            if (number != null) {
                val intValue = number.toInt()
                val packed = item.f
                // The low 32 bits of the packed value hold the offset to subtract
                Z1.h_2(0, intValue - (packed and 0xffffffffL).toInt())
            } else {
                null
            }
        }
        1 -> Unit
        2 -> {
            // The emit callback receives a fixed name, and its return value is dropped.
            val emit = a0 as (Any?) -> Any?
            emit.invoke("NamespaceDao")
            Unit
        }
        3 -> {
            R1.F_2.f(a0 as R1.I_2, 0)
            Unit
        }
        4 -> {
            (a0 as R1.I_2).b(R1.B_2.y, Unit)
            Unit
        }
        5 -> {
            val emit = a0 as (Any?) -> Any?
            emit.invoke("ProposalDao")
            Unit
        }
        6 -> {
            // Emits the same name as ApiResultMapper's selector 5.
            val emit = a0 as (Any?) -> Any?
            emit.invoke("SessionDao")
            Unit
        }
        // The argument must be a boxed Int, and the call's result is returned as is.
        7 -> Y1.k(a0 as Int)
        8 -> SpeedUpViewModel.onUpdateSwapAndLidoHashResult(a0 as Either<*, *>)
        9 -> {
            val error = a0 as Model.d_2
            // The error's a field is wrapped into the b_3 type that ApiResultMapper's selector 17
            // accepts directly.
            ScanFragment.logDisconnectError(com.valtatix.walletkit.client.b_2.b_3(error.a))
            Unit
        }
        // Selectors 10 to 28 and the final branch forward the cast argument and return the
        // callee's result unchanged.
        10 -> AnalyticsApiRepository.mapAnalyticsResult(a0)
        11 -> MewApiRepository.mapYearnDepositResult(a0 as YearnDepositResult)
        12 -> MewApiRepository.mapEnergySubmitBatchResult(a0 as EnergySubmitBatchResult)
        13 -> MewApiRepository.mapStakedInfo(a0 as StakedInfo)
        14 -> MewApiRepository.mapSwapCrossChain(a0 as SwapCrossChain)
        15 -> MewApiRepository.mapListItems(a0 as List<*>)
        16 -> NodeApiRepository.mapJsonRpcResult(a0 as JsonRpcResponse)
        17 -> SerializableNavType.configureSerializer(a0 as hf.e_2)
        18 -> mapProgress(a0 as Float)
        19 -> AccountNftAdapter.nftNameSortKey(a0 as CachedNftAsset)
        20 -> StakingInformationModel.onCachedHistoryFailure(a0 as Failure)
        21 -> ConfirmClaimViewModel.showAuthProgress(a0 as ConfirmClaimState)
        22 -> titleItemSpan(a0 as v0.q_2)
        23 -> DarkEnergyIntroViewModel.withCheckingStep(a0 as DarkEnergyIntroState)
        24 -> MainViewModel.onFcmTokensUpdated(a0 as BaseInteractor.None)
        25 -> MainWalletViewModel.onAccountsFailed(a0 as Failure)
        26 -> MainWalletViewModel.onSpindlFailed(a0 as Failure)
        27 -> WalletViewModel.clearBannersState(a0 as WalletUiState)
        // Any selector other than 0 to 28 reaches the final branch after this one, which hands the
        // argument to PairingQueries.j as a function.
        28 -> MetaDataQueries.i(a0 as (Any?) -> Any?)
        else -> PairingQueries.j(a0 as (Any?) -> Any?)
    }
}
