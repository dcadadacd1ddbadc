/*
 * Adapts many unrelated callbacks to one single-argument function type by pairing a captured
 * receiver with an integer selector fixed at construction. A given instance therefore always runs
 * the same branch of invoke. Each branch casts the receiver and the incoming argument to the types
 * that branch expects and then forwards them. A receiver or argument of the wrong type is not
 * caught when the instance is built; it fails with a cast exception on the first call. Most
 * branches delegate to a helper and return its result, while a few do their work inline.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinBottomSheetState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinUiState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel
import com.ralrator.mewwalletui.core.ui.view.NumberInputLayout
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.dapp.view.Web3View
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVaultsViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.setCardBackgroundSquareImage
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.createLabWebView
import com.ralrator.mewwalletui.feature.energy.presentation.intro.drawNoiseCloudBehind
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapPageReceiveFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapAssetsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.TooLowViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletUiItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.bindWalletItemImage
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import com.ralrator.mewwalletui.feature.market.adapter.MarketCollectionsAdapter
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.solana.viewmodel.SolanaSendMyselfViewModel
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.AlreadyInWalletViewModel

/**
 * Single-argument function that carries a captured [receiver]; [selector] chooses the body to run.
 */
class BoundFunctionDispatcher(val receiver: Any?, val selector: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Selectors 28 down to 7 return whatever the called helper returns unchanged, while
        // selectors 6 down to 0 return a fixed false or Unit.
        when (selector) {
            28 -> {
                return MarketCollectionsAdapter.notifyNetworkChainSelected(receiver as MarketCollectionsAdapter, arg as Blockchain)
            }

            27 -> {
                return ManageAccountsFragment.handleResultBundle(receiver as ManageAccountsFragment, arg as Bundle)
            }

            26 -> {
                return bindWalletItemImage(receiver as SelectWalletUiItem, arg as ImageView)
            }

            25 -> {
                return TooLowViewModel.handleGasPriceFailure(receiver as TooLowViewModel, arg as Failure)
            }

            24 -> {
                return SwapAssetsViewModel.onSwapSearchLoaded(receiver as SwapAssetsViewModel, arg as List<*>)
            }

            23 -> {
                return MarketInfoModel.onSwapTokenResult(receiver as MarketInfoModel, arg as Either<*, *>)
            }

            22 -> {
                return BestOfferViewModel.defaultTradeResult(receiver as BestOfferViewModel, arg as Either<*, *>)
            }

            21 -> {
                return SwapPageReceiveFragment.notifyTokenSelected(receiver as SwapPageReceiveFragment, arg as SwapTokenDescription)
            }

            20 -> {
                return drawNoiseCloudBehind(receiver as r1.v_2, arg as t1.d_2)
            }

            19 -> {
                return createLabWebView(receiver as U0.q0_2, arg as Context)
            }

            18 -> {
                return setCardBackgroundSquareImage(receiver as P6.i_2, arg as ImageView)
            }

            17 -> {
                return YearnVaultsViewModel.onLoadGasPriceResult(receiver as YearnVaultsViewModel, arg as Either<*, *>)
            }

            16 -> {
                return VerifyStakingViewModel.onNonceFailure(receiver as VerifyStakingViewModel, arg as Failure)
            }

            15 -> {
                // This is the only branch that passes arg uncast, so any value, including null,
                // reaches onUpgradeStakedSuccess.
                return StakingUpgradeViewModel.onUpgradeStakedSuccess(receiver as StakingUpgradeViewModel, arg)
            }

            14 -> {
                return Web3View.dispatchSignMessage(receiver as Web3View, arg as DappMessage)
            }

            13 -> {
                return DappWebViewFragment.showTypedDataSign(receiver as DappWebViewFragment, arg as DappMessage)
            }

            12 -> {
                // arg is cast to a non-null Int here, so a null or non-integer argument fails
                // before NumberInputLayout is touched.
                val keyIndex = arg as Int
                return NumberInputLayout.handleKeyPress(receiver as NumberInputLayout, keyIndex)
            }

            11 -> {
                // The receiver here is the unlocked PIN UI state, not a PinViewModel, so an
                // instance with selector 11 must be built around a PinUiState.Unlocked.
                return PinViewModel.applyBottomSheetState(receiver as PinUiState.Unlocked, arg as PinBottomSheetState)
            }

            10 -> {
                return AlreadyInWalletViewModel.onCachedAccountResult(receiver as AlreadyInWalletViewModel, arg as Either<*, *>)
            }

            9 -> {
                return SpeedUpViewModel.onSaveNftTransactionResult(receiver as SpeedUpViewModel, arg as Either<*, *>)
            }

            8 -> {
                val range = D0.I0_2.h((arg as U0.l0_2).e)
                return (receiver as X0.h_2).y1(range)
            }

            7 -> {
                return SolanaSendMyselfViewModel.handleCachedBalances(receiver as SolanaSendMyselfViewModel, arg as Either<*, *>)
            }

            6 -> {
                val parentNode = arg as R0.q0_2
                // The flag is set before q runs, so q sees r as true; the branch returns false no
                // matter what q or U do.
                parentNode.r = true
                parentNode.q.invoke(receiver as R1.I_2)
                J1.i_2.f(parentNode).U()
                return false
            }

            5 -> {
                // The argument is only type-checked and otherwise ignored; the captured receiver
                // is a no-argument function whose result is discarded.
                arg as q1.b_2
                (receiver as Function0<*>).invoke()
                return Unit
            }

            4 -> {
                val value = (arg as Q0.k2_2).a
                (receiver as Q0.c2_2).f(value)
                return Unit
            }

            3 -> {
                val change = arg as D1.w_2
                val position = change.c
                // change.a() runs only when the receiver's d accepts the position read from c;
                // either way the branch returns Unit.
                if ((receiver as O0.q_2).d(position)) {
                    change.a()
                }
                return Unit
            }

            2 -> {
                val cursor = arg as t5.c_2
                // Both column 0 and column 1 must be non-null; a null in either throws
                // NullPointerException at !! before the receiver is called.
                val first = cursor.getString(0)!!
                val second = cursor.getString(1)!!
                return (receiver as Mc.a_2).invoke(first, second)
            }

            1 -> {
                val target = arg as F0.a_2
                val node = receiver as J0.c_2
                node.s.invoke(target, J1.g_2.a(node, AndroidCompositionLocals_androidKt.b_5))
                return Unit
            }

            0 -> {
                val value = arg as Z1.E_2
                val text = value.a.b
                val state = receiver as D0.P0_2
                val untransformed = state.j
                // The reset runs only when the incoming text differs from the recorded one; when j
                // is null, untransformed?.b is null, so any non-null text counts as changed.
                if (text != untransformed?.b) {
                    state.k.value = D0.v0_2.None
                    val showHandle = state.t
                    // If t is currently true only t is cleared, otherwise s is cleared, so one
                    // change never clears both flags.
                    if (showHandle.value as Boolean) {
                        showHandle.value = false
                    } else {
                        state.s.value = false
                    }
                }
                // The same U1.Y_2.b value goes to both f and e, and this runs whether or not the
                // text changed.
                val zeroRange = U1.Y_2.b
                state.f(zeroRange)
                state.e(zeroRange)
                // u receives the whole argument, not just its text, and b is invalidated last,
                // after every state update above has been applied.
                state.u.invoke(value)
                state.b.invalidate()
                return Unit
            }

            else -> {
                // Any selector outside 0..28 lands here, so an unexpected selector still casts the
                // receiver to MarketCollectionTokenFragment and throws if it is anything else.
                return MarketCollectionTokenFragment.handleTokenList(receiver as MarketCollectionTokenFragment, arg as List<*>)
            }
        }
    }
}
