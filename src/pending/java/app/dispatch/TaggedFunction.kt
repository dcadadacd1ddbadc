/*
 * Bundles many single-argument callbacks into one class, with a single captured receiver and
 * caseIndex choosing the branch. The constructor takes receiver first, the opposite order to
 * SwitchFunction. Branches 0 to 9 and 11 work directly on text fields, selection, layout, drag,
 * popup and query objects, while 10, 12 to 28 and every other index forward p1 with the receiver
 * to a static handler and return its result. Only branches 4 and 5 return true, branch 1 returns
 * the mapped text and branch 8 returns a disposer, while the remaining direct branches return
 * Unit.
 */
package app.dispatch

import app.gesture.GestureMath

import app.ui.OffsetCallback
import app.ui.PopupDisposer
import app.ui.PopupHost

import android.os.Bundle

import app.db.StoreQueries
import app.descriptor.DescriptorBuilder
import app.input.InputValue
import app.layout.NodeCoordinates
import app.modifier.ViewState
import app.node.DrawInvalidation
import app.node.NodeUtils
import app.pointer.PointerChange
import app.query.QueryStatement
import app.selection.SelectionHost
import app.semantics.ComposerScope
import app.serial.KTypeInfo
import app.serial.SealedSerializer
import app.state.ValueState
import app.di.definitions.TextString
import app.text.CursorAnchor
import app.text.HandleAnchor
import app.text.HandleInfo
import app.text.HandleProperties
import app.textnode.TextLayoutCache
import app.textnode.TextNode

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinBottomSheetState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinUiState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVaultsViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositViewModel
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAssetsFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.TooLowViewModel
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletViewModel
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.AlreadyInWalletViewModel

// One callback per caseIndex, each bound to the captured receiver
class TaggedFunction(val receiver: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The position is read from the anchor each time this runs, and the handle is anchored at
        // its middle with the trailing flag true.
        0 -> {
            (p1 as ComposerScope).set(
                HandleProperties.handleInfo,
                HandleInfo(HandleKind.Cursor, (receiver as CursorAnchor).position(), HandleAnchor.Middle, true)
            )
            Unit
        }
        1 -> {
            // Maps only the value's text, not its selection, and returns the transformer's result.
            val value = p1 as InputValue
            (receiver as StateHolder).transformer.map(value.text)
        }
        2 -> {
            // A null action mode makes this branch a no-op.
            val actionMode = (receiver as SelectionHost).actionMode
            actionMode?.invalidate()
            Unit
        }
        3 -> {
            val coordinates = p1 as NodeCoordinates
            (receiver as ValueState).setValue(coordinates)
            Unit
        }
        4 -> {
            val text = p1 as TextString
            val state = receiver as ViewState
            // Uses the state's own host, style and listener, and the branch reports true no matter
            // what applyText does.
            ViewState.applyText(state.host, text.text, state.style, state.listener)
            true
        }
        5 -> {
            val text = (p1 as TextString).text
            val node = receiver as TextNode
            val substitution = node.substitution
            // The first substitution records the node's current text as the original and builds a
            // layout cache from the node's style, font resolver, overflow, wrapping and line
            // limits. It also seeds the cache with the base layout's density. Later calls update
            // the cache only when the text differs. Semantics, measurements and drawing are
            // invalidated on every call, even when the text is unchanged.
            if (substitution != null) {
                if (text != substitution.substituted) {
                    substitution.substituted = text
                    // When the cache is null the substituted text is still stored, but no layout
                    // update happens.
                    substitution.layoutCache?.update(
                        text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines
                    )
                }
            } else {
                val created = TextNode.Substitution(node.text, text)
                val layoutCache = TextLayoutCache(
                    text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines
                )
                layoutCache.setDensity(node.baseLayout().density)
                created.layoutCache = layoutCache
                node.substitution = created
            }
            NodeUtils.requireLayoutNode(node).invalidateSemantics()
            NodeUtils.requireLayoutNode(node).invalidateMeasurements()
            DrawInvalidation.invalidate(node)
            true
        }
        6 -> {
            val change = p1 as PointerChange
            // The position change is taken with false as its flag, handed to the drag handler, and
            // the change is then marked consumed.
            val delta = GestureMath.positionChange(change, false)
            (receiver as DragHandler).onDrag(delta)
            change.consume()
            Unit
        }
        7 -> {
            val longValue = p1 as Long
            (receiver as OffsetCallback).onValue(longValue)
            Unit
        }
        8 -> {
            val popup = receiver as PopupHost
            popup.show()
            // The popup is shown at once, and the returned disposer wraps it so the caller can
            // dispose of it later.
            PopupDisposer(popup)
        }
        9 -> {
            val statement = p1 as QueryStatement
            // Binds the select query's key at index 0 of the statement.
            statement.bindString(0, (receiver as StoreQueries.SelectQuery).key)
            Unit
        }
        10 -> AlreadyInWalletViewModel.onAccountFound(
            receiver as AlreadyInWalletViewModel,
            p1 as EntityAccount
        )
        11 -> {
            val builder = p1 as DescriptorBuilder
            // Adds one element per registered subtype, named by its map key, in the map's
            // iteration order.
            for (entry in (receiver as SealedSerializer).serializers.entries) {
                DescriptorBuilder.element(builder, entry.key as String, (entry.value as KTypeInfo).descriptor)
            }
            Unit
        }
        12 -> PinViewModel.updateUnlockedSheet(
            receiver as PinUiState.Unlocked,
            p1 as PinBottomSheetState
        )
        13 -> ConfirmTransactionBottomSheet.onTransactionSigned(
            receiver as ConfirmTransactionBottomSheet,
            p1 as ByteArray
        )
        14 -> StakingViewModel.onStakedInfo(
            receiver as StakingViewModel,
            p1 as StakedInfo
        )
        15 -> VerifyStakingViewModel.onFailure(
            receiver as VerifyStakingViewModel,
            p1 as Failure
        )
        16 -> YearnVaultsViewModel.onFailure(
            receiver as YearnVaultsViewModel,
            p1 as Failure
        )
        // Here the receiver is an Address rather than a view model; the claim state arrives as p1.
        17 -> ConfirmClaimViewModel.updateClaimState(
            receiver as Address,
            p1 as ConfirmClaimState
        )
        18 -> EnergyDepositViewModel.onBlockchainSelected(
            receiver as EnergyDepositViewModel,
            p1 as Blockchain
        )
        19 -> SwapAmountFragment.onFragmentResult(
            receiver as SwapAmountFragment,
            p1 as Bundle
        )
        20 -> SwapAssetsFragment.onAssetSelected(
            receiver as SwapAssetsFragment,
            p1 as BalanceInfo
        )
        21 -> BestOfferViewModel.onOffersResult(
            receiver as BestOfferViewModel,
            p1 as Either<*, *>
        )
        22 -> MarketInfoModel.onMarketInfoResult(
            receiver as MarketInfoModel,
            p1 as Either<*, *>
        )
        23 -> TooLowViewModel.onFailure(
            receiver as TooLowViewModel,
            p1 as Failure
        )
        // p1 is passed on uncast, as in branch 26, so the handler receives any value unchanged.
        24 -> MainParentFragment.onEvent(
            receiver as MainParentFragment,
            p1
        )
        25 -> SelectWalletViewModel.updateState(
            receiver as SelectWalletViewModel,
            p1 as SelectWalletState
        )
        26 -> NftUpdateHelper.onUpdate(
            receiver as NftUpdateHelper,
            p1
        )
        27 -> FeeViewModel.onFeesLoaded(
            receiver as FeeViewModel, p1 as List<*>)
        28 -> SendInputAmountViewModel.onFailure(
            receiver as SendInputAmountViewModel,
            p1 as Failure
        )
        else -> VerifyNftViewModel.onFailure(
            receiver as VerifyNftViewModel,
            p1 as Failure
        )
    }
}
