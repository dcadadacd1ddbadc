/*
 * Collects thirty capture-free one-argument functions in one class: variant picks the body, and
 * invoke casts its argument to the type that body expects before mapping, wrapping, logging or
 * passing it on. Most bodies forward the argument to a single static helper and return that
 * helper's result; a few return Unit or the argument itself. Variant 0 returns Unit and is the
 * placement block that TextFieldMeasurePolicy passes to layout.
 */
package app.dispatch

import android.content.Context
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.DomainCheckoutResult
import com.ralrator.mewwalletbl.data.api.TokenBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionTokensResponse
import com.ralrator.mewwalletbl.data.staked.StakedTransaction
import com.ralrator.mewwalletkit.solana.ValidationError
import com.ralrator.mewwalletkit.solana.ValidationException
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinBottomSheetState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.appupdate.domain.AppVersion
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.hyperspaceFromContext
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensState
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.valtatix.sign.client.Sign
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCaseInterface
import io.intercom.android.sdk.m5.conversation.ui.components.d
import kotlin.reflect.KClass

/**
 * Several capture-free one-argument lambdas sharing one class; [variant] selects the body.
 */
class MappingLambda(val variant: Int) : (Any?) -> Any? {

    /**
     * Ignores its argument and always selects variant 10, the body that logs a session approval
     * error.
     */
    constructor(source: SessionErrorSource) : this(10)

    override fun invoke(p1: Any?): Any? {
        // A variant outside 0 to 28, negative ones included, reaches the else branch, which casts
        // p1 to R1.I_2 as variant 5 does; a wrong argument type throws ClassCastException at the
        // cast.
        when (variant) {
            0 -> {
                return Unit
            }

            1 -> {
                // Returns null when c() yields null; otherwise it passes 0 and the number minus
                // range.end to Z1.h_2, so a number of 12 with range.end 5 gives Z1.h_2(0, 7).
                val gesture = p1 as O0.m0_2
                val number = gesture.c()
                return if (number != null) {
                    val value = number.toInt()
                    val range = gesture.f
                    Z1.h_2(
                        0,
                        value - range.end
                    )
                } else {
                    null
                }
            }

            2 -> {
                val error = p1 as Throwable

                return RejectSessionUseCaseInterface.n(
                    error
                )
            }

            3 -> {
                // The !! makes a null result from a(0) throw NullPointerException instead of being
                // returned.
                val cursor = p1 as t5.c_2
                return cursor.a(
                    0
                )!!
            }

            4 -> {
                return Unit
            }

            5 -> {
                val receiver = p1 as R1.I_2
                // Whatever j returns is discarded, so this variant always yields Unit.
                R1.F_2.j(
                    receiver
                )
                return Unit
            }

            6 -> {
                // The callback's own result is not returned; this variant yields Unit.
                val emit = p1 as (String) -> Unit
                emit.invoke(
                    "SessionDao"
                )
                return Unit
            }

            7 -> {
                val value = p1 as Int
                return Y1.l_2(
                    value
                )
            }

            8 -> {
                val value = p1 as Int
                return Y1.j_2(
                    value
                )
            }

            9 -> {
                val error = p1 as ValidationError
                // The exception is built and returned, not thrown; throwing it is left to the
                // caller.
                return ValidationException.fromError(
                    error
                )
            }

            10 -> {
                // Only the error's throwable is used: b_3 converts it before it is handed to the
                // approval-error log.
                val error = p1 as Sign.Model.d_2
                val throwable = error.a
                WCManager.logApproveSessionError(
                    com.valtatix.walletkit.client.b_2.b_3(throwable)
                )
                return Unit
            }

            // Identity: returns the argument unchanged, null included.
            11 -> {
                return p1
            }

            12 -> {
                // null comes back only when X finds nothing and the class is not polymorphic; when
                // X finds a serializer, its result is returned even for a polymorphic class.
                val kClass = p1 as KClass<*>
                // Fall back to a polymorphic serializer when none is registered
                return A9.c_2.X(
                    kClass
                ) ?: if (SerializerSupport.isPolymorphic(
                        kClass
                    )
                ) {
                    cf.e_2(
                        kClass
                    )
                } else {
                    null
                }
            }

            13 -> {
                // Variants 13 to 18 each turn one input type into whatever the matching repository
                // mapper returns; an input of another type throws at the cast.
                val result = p1 as DomainCheckoutResult
                return MewApiRepository.mapDomainCheckoutResult(
                    result
                )
            }

            14 -> {
                val response = p1 as MarketCollectionTokensResponse
                return MewApiRepository.mapMarketCollectionTokens(
                    response
                )
            }

            15 -> {
                val balance = p1 as EnergyBalance
                return MewApiRepository.mapEnergyBalance(
                    balance
                )
            }

            16 -> {
                val transaction = p1 as StakedTransaction
                return MewApiRepository.mapStakedTransaction(
                    transaction
                )
            }

            17 -> {
                val balance = p1 as TokenBalance
                return MewApiRepository.mapTokenBalance(
                    balance
                )
            }

            18 -> {
                val response = p1 as JsonRpcResponse
                return NodeApiRepository.mapJsonRpcResponse(
                    response
                )
            }

            19 -> {
                val state = p1 as PinBottomSheetState
                return PinViewModel.updateStateOnReset(
                    state
                )
            }

            20 -> {
                // Variants 20 and 22 both take a Failure but route it to different handlers, so
                // swapping their indexes changes which handler runs.
                val failure = p1 as Failure
                return InteractorUtils.handleFailure(
                    failure
                )
            }

            21 -> {
                return hyperspaceFromContext(
                    p1 as Context
                )
            }

            22 -> {
                return MarketTokenDetailViewModel.handleFailure(
                    p1 as Failure
                )
            }

            23 -> {
                return MainViewModel.onExchangeRatesLoaded(
                    p1 as BaseInteractor.None
                )
            }

            24 -> {
                return MainWalletViewModel.onSpindlImpressionSucceeded(
                    p1 as nf.I_2
                )
            }

            25 -> {
                return WalletAllTokensViewModel.toggleHiddenExpanded(
                    p1 as WalletAllTokensState
                )
            }

            26 -> {
                // Here the callback is the argument and is handed on, unlike variant 6, which
                // calls its callback directly.
                return JsonRpcHistoryQueries.m(
                    p1 as (String) -> Unit
                )
            }

            27 -> {
                return RelayJsonRpcInteractorInterface.d(
                    p1 as Throwable
                )
            }

            28 -> {
                return AppVersion.majorKey(
                    p1 as AppVersion
                )
            }

            else -> return d(
                p1 as R1.I_2
            )
        }
    }
}
