/*
 * Routes one argument to one of thirty behaviours chosen by the integer kind, so a single
 * Function1 class serves many call sites. Each branch casts the stored receiver and the argument
 * to the types that branch expects, so a pair of the wrong types for a kind fails with a
 * ClassCastException. Kinds 0 to 9 do small work inline: storing a text measurer, refreshing a
 * measure cache entry, formatting a map entry, drawing a Drawable or an outlined underline,
 * setting text semantics, binding a query parameter and setting layer alpha. The remaining kinds
 * pass the pair to a static handler on a screen, view model or helper and return what that handler
 * returns.
 */
package app.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import animation.Transitions
import builders.BuiltMap
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.SolanaAccountInfoResponse
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredUiState
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappParentFragment
import com.ralrator.mewwalletui.feature.dapp.view.Web3View
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenKt
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.component.Season12BannerKt
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBroadcastInitViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.SwappingSnackbarKt
import com.ralrator.mewwalletui.feature.manage.viewmodel.ManageDetailsViewModel
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment
import com.ralrator.mewwalletui.feature.send.viewmodel.ConfirmTransactionViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import drawing.DrawingScope
import entries.EntryQueries
import geometry.RectBounds
import graphics.CanvasBridge
import graphics.LayerScope
import graphics.OutlineDrawing
import graphics.PathFactory
import graphics.PathShapes
import image.ImageSource
import layout.TextMeasureCache
import layout.TextMeasurer
import material.OutlineModifier
import material.ShapeSet
import material.ShapeStyles
import nodes.NodeLocals
import records.RecordQueries
import semantics.PropertyKeys
import semantics.PropertyReceiver
import sql.SqlStatement
import state.MutableValue
import tokens.ShapeTokens

/**
 * Holds the object a branch acts on and the selector; both are fixed at construction, so one
 * instance always runs the same branch.
 */
class ActionLambda(
    val receiver: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit for the inline side-effect kinds, a String for kind 2, and for the other kinds
     * whatever the called handler returns.
     */
    override fun invoke(p1: Any?): Any? {
        val target = receiver
        when (kind) {
            0 -> {
                val measurer = p1 as TextMeasurer
                val holder = target as StateHolder
                // When the holder has no layout state yet, the measurer is dropped rather than
                // kept for later.
                holder.layoutState()?.let { it.measurer = measurer }
                return Unit
            }
            1 -> {
                // The entry is refreshed against the cache with two zero arguments, and the
                // update's return value is not used.
                TextMeasureCache.Entry.update(p1 as TextMeasureCache.Entry, target as TextMeasureCache, 0, 0)
                return Unit
            }
            2 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as BuiltMap<*, *>
                val key = entry.key
                // Comparing by identity keeps a map that contains itself from recursing forever
                // through toString; an entry with key 1 and value "a" yields "1=a".
                val keyStr = if (key === map) "(this Map)" else key.toString()
                val value = entry.value
                val valStr = if (value === map) "(this Map)" else value.toString()
                return "$keyStr=$valStr"
            }
            3 -> {
                val scope = p1 as DrawingScope
                val canvas = scope.context().canvas()
                // The packed size holds width bits in the high half and height bits in the low half
                val width = Float.fromBits((scope.packedSize() shr 32).toInt()).toInt()
                // Each half is reinterpreted as a Float and truncated toward zero, so a stored
                // width of 120.7 gives a right bound of 120.
                val height = Float.fromBits((0xffffffffL and scope.packedSize()).toInt()).toInt()
                val drawable = target as Drawable
                // Bounds start at the origin, so the drawable fills the whole drawing area.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(CanvasBridge.nativeCanvas(canvas))
                return Unit
            }
            4 -> {
                // The view model handles the removal of a watch-only account once the interactor
                // reports success with no payload.
                return ManageDetailsViewModel.onRemoveWatchOnlyAccountSucceeded(
                    target as ManageDetailsViewModel,
                    p1 as BaseInteractor.None,
                )
            }
            5 -> {
                val properties = p1 as PropertyReceiver
                val text = target as MutableValue<*>
                // A blank value such as three spaces leaves the text property unset, so only
                // visible text is exposed.
                if (!(text.value as CharSequence).isBlank()) {
                    val value = text.value as String
                    properties.set(PropertyKeys.textValue, value)
                }
                return Unit
            }
            6 -> {
                val scope = p1 as ImageSource
                val node = target as OutlineModifier
                val height = node.underlineHeight.current().value
                // The height is scaled by density; a height value of 2 at density 3.0 gives an
                // underline 6 pixels thick.
                val underline = scope.density * height
                val outlinePath = PathFactory.newPath()
                val shape = node.shape
                OutlineDrawing.addOutline(
                    outlinePath,
                    (shape ?: ShapeStyles.shapeFor(
                        NodeLocals.currentValueOf(node, ShapeStyles.localShapes) as ShapeSet,
                        ShapeTokens.defaultShape,
                    )).createOutline(scope.params.packedSize(), scope.params.layoutDirection, scope),
                )
                // A bar of the underline's height along the bottom edge, combined with the outline
                val barPath = PathFactory.newPath()
                // The rect spans the full width and ends at the bottom edge; with a height of 48
                // and an underline of 6 it runs from 42 to 48.
                PathShapes.addRect(
                    barPath,
                    RectBounds(
                        0.0f,
                        Float.fromBits((scope.params.packedSize() and 0xffffffffL).toInt()) - underline,
                        Float.fromBits((scope.params.packedSize() shr 32).toInt()),
                        Float.fromBits((0xffffffffL and scope.params.packedSize()).toInt()),
                    ),
                )
                val combinedPath = PathFactory.newPath()
                // The bar and the outline are combined with op mode 1, and only this combined path
                // is drawn.
                combinedPath.op(barPath, outlinePath, 1)
                // Drawing is handed off to a draw lambda of kind 3 that receives the combined path
                // and the node.
                return scope.onDraw(NodeDrawLambda(3, combinedPath, node))
            }
            7 -> {
                val statement = p1 as SqlStatement
                // The query's id is bound as the statement's parameter at index 0.
                statement.bindValue(0, (target as RecordQueries.ByIdQuery).id)
                return Unit
            }
            8 -> {
                (p1 as LayerScope).setAlpha(((target as Transitions.AlphaState).animatedValue.value as Number).toFloat())
                return Unit
            }
            9 -> {
                val statement = p1 as SqlStatement
                // The query's key is bound as the statement's parameter at index 0.
                statement.bindValue(0, (target as EntryQueries.ByKeyQuery).key)
                return Unit
            }
            10 -> {
                val granted = p1 as Boolean
                // The boolean passed in is the authentication outcome, forwarded unchanged to the
                // launcher.
                return AuthenticationDialogLauncher.onAuthenticationResult(target as AuthenticationDialogLauncher, granted)
            }
            11 -> {
                return UpdateRequiredViewModel.applyUiState(target as UpdateRequiredViewModel, p1 as UpdateRequiredUiState)
            }
            12 -> {
                // The bundle delivered with a move result goes to the bridges screen.
                return ActiveBridgesFragment.onMoveResult(target as ActiveBridgesFragment, p1 as Bundle)
            }
            13 -> {
                // Signed bytes go to the dapp confirmation sheet; kind 14 passes its bytes to the
                // message-signing sheet instead.
                return ConfirmDappBottomSheet.onSignedData(target as ConfirmDappBottomSheet, p1 as ByteArray)
            }
            14 -> {
                return SignMessageBottomSheet.addResumeSignatureListener(target as SignMessageBottomSheet, p1 as ByteArray)
            }
            15 -> {
                return MainDappParentFragment.openDappWebView(target as MainDappParentFragment, p1 as DappInfo)
            }
            16 -> {
                val id = p1 as Long
                // The Long passed in is the request id for the encryption public key call.
                return Web3View.dispatchGetEncryptionPublicKey(target as Web3View, id)
            }
            17 -> {
                val index = p1 as Int
                // The Int passed in is the selected index, which the staking screen turns into an
                // amount.
                return StakingFragment.applySelectedAmount(target as StakingFragment, index)
            }
            18 -> {
                // Here the receiver is the screen mode and the argument is the factory, the
                // reverse of the receiver and argument roles in most other branches.
                return RewardScreenKt.createRewardScreenViewModel(
                    target as RewardScreenMode,
                    p1 as RewardScreenViewModel.MyFactory,
                )
            }
            19 -> {
                // The receiver is an array of pairs that the banner background drawing uses with
                // the given drawing scope.
                return Season12BannerKt.drawBackground(target as Array<Pair<*, *>>, p1 as ImageSource)
            }
            20 -> {
                return MainSwapFragment.onPurchaseInfoChanged(target as MainSwapFragment, p1 as PurchaseInfoResult)
            }
            21 -> {
                return MarketViewModel.onGroupListTokensResult(target as MarketViewModel, p1 as Either<*, *>)
            }
            22 -> {
                return SwapBroadcastInitViewModel.onUpdateSwapStatusResult(target as SwapBroadcastInitViewModel, p1 as Failure)
            }
            23 -> {
                return CollectiblesViewModel.toggleHiddenExpanded(target as CollectiblesViewModel, p1 as CollectiblesScreenState)
            }
            24 -> {
                // The receiver is a Swap and the argument a Context, used to build the logo of the
                // token being swapped from.
                return SwappingSnackbarKt.createFromTokenLogo(target as Swap, p1 as Context)
            }
            25 -> {
                return TransactionFeeBottomSheet.onFeeTypeSelected(target as TransactionFeeBottomSheet, p1 as TransactionFeeType)
            }
            26 -> {
                return BaseSendFragment.onMarketAssetAction(target as BaseSendFragment, p1 as MarketAssetAction)
            }
            27 -> {
                return ConfirmTransactionViewModel.onBroadcastFailed(target as ConfirmTransactionViewModel, p1 as Failure)
            }
            28 -> {
                return FeeViewModel.onPriorityFeeEstimateResult(target as FeeViewModel, p1 as Either<*, *>)
            }
            else -> {
                // Every kind outside 0 to 28, negative values included, lands here and is handled
                // as a loaded owner account info result.
                return SendInputAmountViewModel.onOwnerAccountInfoLoaded(
                    target as SendInputAmountViewModel,
                    p1 as SolanaAccountInfoResponse,
                )
            }
        }
    }
}
