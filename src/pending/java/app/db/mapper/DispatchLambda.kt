/*
 * Packs many small callbacks into one function object: kind picks a branch, first and second are
 * the values that branch captured, and the call argument is the third input. Most branches cast
 * all three to fixed types, forward them to one function and return its result; kinds 2, 8, 9 and
 * the fallback do their work inline. The casts are unchecked, so values of the wrong types fail
 * with ClassCastException only when the lambda is invoked, not when it is built.
 */
package app.db.mapper

import actions.ActionCallback
import app.ui.ToggleAction
import app.ui.compose.SwitchFunction
import app.ui.support.Disposable
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketApi
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinBottomSheetState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinUiState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.createFeeTypeViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import controls.HandlerRegistry
import effects.DisposeAction
import geometry.PackedOffset
import gestures.Axis
import gestures.ExtraParams
import gestures.PendingSessions
import gestures.ScrollDispatcher
import host.EffectOwner
import input.InputHandler
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState
import io.intercom.android.sdk.tickets.list.ui.b
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import lists.ListContentScope
import runtime.SnapshotHelper
import semantics.ComponentHelper
import semantics.LabeledAction
import semantics.ModuleMap
import semantics.SemanticsReceiver

class DispatchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    /**
     * Stores the interactor as first and the callback as second, the reverse of the parameter
     * order, because kind 6 reads them that way.
     */
    constructor(c1:(Any?)->Any?,b: RelayJsonRpcInteractor) : this(6,b,c1){
    }
    /**
     * Builds a kind-2 lambda whose first is the toggle action b and whose second is the disposable
     * c1, the two values the click callback in kind 2 wraps.
     */
    constructor(
        flag: Boolean,
        g: String,
        marketId: String,
        contractAddress: String,
        b: ToggleAction,
        c1: Disposable
    ) : this(2, b, c1)


    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                NodeWebSocketApi.onBlockResponse(
                    first as NodeWebSocketApi,
                    second as (BlockResponse) -> Unit,
                    param as BlockResponse
                )
            }

            1 -> {
                PurchaseMarketFragment.onBalancesLoadFailed(
                    first as PurchaseMarketFragment,
                    second as Address,
                    param as Failure
                )
            }

            2 -> {
                // Marks the receiver with role 6 and installs an onClick entry: an unlabeled
                // LabeledAction whose callback is ActionCallback kind 1 over the same toggle and
                // disposable.
                val param= param as SemanticsReceiver
                ComponentHelper.setRole(param,6)
                param.set(ModuleMap.onClick, LabeledAction(null,
                    ActionCallback(1, first as ToggleAction,second as Disposable)))
                Unit
            }

            3 -> {
                PinViewModel.updateStateOnDigit(
                    first as PinUiState.Unlocked,
                    second as String,
                    param as PinBottomSheetState
                )
            }

            4 -> {
                createFeeTypeViewModel(
                    first as EthFeeType,
                    second as BigInteger,
                    param as EthFeeTypeViewModel.MyFactory
                )
            }

            5 -> {
                MarketTokenDetailViewModel.onHiddenModeResult(
                    first as MarketTokenDetailViewModel,
                    second as MarketHiddenTokenMode,
                    param as Either
                )
            }

            6 ->{
                // The callback from second is passed ahead of the interactor here, the opposite of
                // how they are stored.
                RelayJsonRpcInteractor.t(
                    second as (Throwable) -> Unit,
                    first as RelayJsonRpcInteractor,
                    param as Throwable
                )
            }

            7 ->{
                b(first as TicketsScreenUiState.Content,second as (Int)->Unit,param as ListContentScope)
            }
            8 ->{
                param as SnapshotHelper
                // The handler is built with the thread that invokes this lambda and the scope held
                // in second.
                val handler = InputHandler(SwitchFunction(Thread.currentThread(),second as CoroutineScope))
                val owner = first as EffectOwner
                (owner as HandlerRegistry).register(handler)
                DisposeAction(owner,1)
            }

            // direction is -1 for a reversed step and 1 otherwise; it multiplies the offset built
            // below.
            9 ->{val direction=if((param as ExtraParams.Step).reversed){ -1f} else 1f
                // Horizontal orientation builds the offset from the delta with copy mode 1, any
                // other orientation with mode 2, and the result is then scaled by direction.
                val scrollBy=PackedOffset.times(if((second as PendingSessions).orientation == Axis.Horizontal){PackedOffset.copy(param.delta,0f,1)} else{
                    PackedOffset.copy(param.delta,0f,2)},direction)
                (first as ScrollDispatcher).dispatch(1,scrollBy)
                Unit
            }

            else->{
                // Every kind not matched above, negative ones included, lands here: the Float
                // argument is subtracted from the shared FloatRef and the new value is reported,
                // so element 5f and argument 2f pass 3f to the callback.
                first as Ref.FloatRef
                first.element -=(param as Float)
                (second as (Float?) -> Unit).invoke(first.element)
                Unit
            }
        }
    }
}
