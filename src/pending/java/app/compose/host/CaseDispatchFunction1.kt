/*
 * Implements one single-argument function whose behavior is chosen by a fixed case index, so a
 * single class can stand in for many different callbacks. Each call casts the captured receiver
 * and the argument to the types that branch expects, then either does inline work or forwards both
 * to one target method. Two branches carry real logic. One pushes new text into a text node's
 * cached layout configuration, creating that cache on first use, and then invalidates measurement,
 * drawing and semantics. The other derives a rectangle around a text selection from the handle
 * positions and the line tops, then converts it into another layout's coordinates.
 */
package app.compose.host

import androidx.media3.ui.PlayerView
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.fragment.AccountNftFragment
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillAction
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillUiState
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment
import com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVaultsViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenState
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenState
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.component.ExoPlayerViewKt
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroBackgroundKt
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketWatchlistViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapAssetsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapOneInchFusionInitViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.TransactionSnackbarKt
import com.ralrator.mewwalletui.feature.main.viewmodel.MainnetTxFeeViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.ConfirmTransactionViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.SendNftViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyTransactionViewModel
import com.ralrator.mewwalletui.feature.speedup.dialog.TransactionSpeedUpBottomSheet
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.ConnectedSessionItem
import drawing.DrawUtils
import geometry.Rect2
import graphics.ImageSource
import media.PlayerHelper
import nodes.NodeUtils
import nodes.ObserverUtils
import app.dispatch3.ParagraphBuilder
import positioning.TextMeasurer
import runtime.SnapshotHelper
import app.support.ui.SelectionLayoutState
import app.di.definitions.TextString
import java.math.BigInteger
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the captured receiver and the branch selector. Neither can change after construction, so
 * every call on one instance takes the same branch.
 */
class CaseDispatchFunction1(
    val receiver: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val r = receiver
        // Every branch casts its inputs unchecked. An input of the wrong type throws
        // ClassCastException at the cast, before that branch does any work.
        return when (caseIndex) {
            0 -> {
                val helper = p1 as SnapshotHelper
                // Case 0 activates the holder's controller first and then returns a
                // ComposeViewDisposable wrapping that same holder. The result object is created
                // only after activation has run.
                val holder = r as ViewModelSnapshot
                holder.controller.activate()
                ComposeViewDisposable(holder)
            }
            1 -> {
                val text = p1 as TextString
                val node = r as androidx.compose.foundation.text.modifiers.b_2
                // Case 1 checks for an existing holder. If there is one, it is updated in place;
                // otherwise a new one is built and stored on the node.
                val cached = node.K
                val resolver = emptyList<Nothing>()
                if (cached != null) {
                    val existing = cached.b
                    // When the incoming text equals the stored text, nothing in the configuration
                    // is touched. The invalidation calls after this block still run.
                    if (text != existing) {
                        cached.b = text
                        val config = cached.d
                        if (config != null) {
                            config.text = text

                            // Every layout input is copied again from the node's current fields,
                            // not only the text. The configuration therefore matches the node as
                            // it is at this call.
                            val constraints = node.r
                            config.updateStyle(constraints)

                            val style = node.s
                            config.fontFamilyResolver = style

                            val fallback = node.v
                            config.overflow = fallback

                            val clamp = node.w
                            config.softWrap = clamp

                            val localized = node.x
                            config.maxLines = localized

                            val diff = node.y
                            config.minLines = diff

                            // The placeholder list is always the empty list created above, on both
                            // the update path and the create path.
                            config.placeholders = resolver

                            val layout = node.E
                            config.autoSize = layout

                            // Shift the previous state bits and mark the cache as changed
                            config.stateBits = config.stateBits shl 2 or 2L

                            // Dropping the cached paragraph, the layout result and the last
                            // measure input forces a fresh computation on the next measure. The
                            // value -1 marks both intrinsic sizes as not yet known.
                            config.paragraphIntrinsics = null
                            config.layoutResult = null
                            config.cachedIntrinsicWidth = -1
                            config.cachedIntrinsicHeight = -1
                            config.lastMeasureInput = null
                        }
                    }
                } else {
                    // First use: a new holder is built from the node's own field and the text, and
                    // it receives a fresh configuration from the node's current fields.
                    val textStateHolder = androidx.compose.foundation.text.modifiers.b_2.a_2(node.q, text)

                    val constraints = node.r
                    val style = node.s
                    val fallback = node.v
                    val clamp = node.w
                    val localized = node.x
                    val diff = node.y
                    val fonts = resolver
                    val layout = node.E

                    val newConfig = ParagraphBuilder(
                        text, constraints, style, fallback,
                        clamp, localized, diff, fonts, layout
                    )

                    val density = node.g2()
                    // The density is applied before the configuration is attached to the holder
                    // and the holder to the node. Anything that reads node.K afterwards sees a
                    // configuration that already has a density.
                    newConfig.updateDensity(density.currentDensity)

                    textStateHolder.d = newConfig
                    node.K = textStateHolder
                }
                // Measurement, the drawing layer and semantics are invalidated in that order on
                // every call, whether the text changed, was equal, or the cache was just created.
                // The branch always returns TRUE.
                val traversal = NodeUtils.requireLayoutNode(node)
                traversal.invalidateMeasurements()
                val layoutTraversal = NodeUtils.requireLayoutNode(node)
                layoutTraversal.invalidateLayer()
                ObserverUtils.invalidateSemantics(node)
                java.lang.Boolean.TRUE
            }
            2 -> {
                val text = p1 as TextMeasurer
                // Case 2 returns a nullable rectangle. It is null when the layout state or its
                // coordinates are absent, Rect2.ZERO when either side is not attached, and
                // otherwise the selection bounds mapped into the measurer's space.
                val layoutState = r as SelectionLayoutState
                val stateHolder = layoutState.state
                val defaultRect = Rect2.ZERO
                val selectionRect: Rect2 = if (stateHolder != null) {
                    // A stale state holder is treated the same as a missing one, so the rectangle
                    // falls back to Rect2.ZERO.
                    val nullable = if (stateHolder.isStale) { null } else { stateHolder }

                    if (nullable != null) {
                        val mapper = layoutState.offsetMapping
                        val offsets = layoutState.currentValue()
                        // The selection packs the start offset in its high 32 bits and the end
                        // offset in its low 32 bits. For example, the value (3 shl 32) or 9 gives
                        // start 3 and end 9, and each is then passed through the offset mapping.
                        val startOffset = mapper.toTransformed((offsets.selection shr 32).toInt())
                        val endOffsetMapper = layoutState.offsetMapping.toTransformed(
                            (layoutState.currentValue().selection and 0xFFFFFFFFL).toInt()
                        )
                        val coordsHolder = layoutState.state
                        val coordinates = coordsHolder?.layoutCoordinates()
                        // A handle position is a packed offset with the x float's bits in the high
                        // half and the y float's bits in the low half. Without coordinates it
                        // falls back to 0L, which reads as (0, 0).
                        val startHandlePosition =
                            if (coordsHolder != null && coordinates != null) {
                                coordinates.localToRoot(layoutState.handlePosition(true))
                            } else {
                                0L
                            }

                        val d = layoutState.state
                        val t1 = d?.layoutCoordinates()
                        val endHandlePosition =
                            if (d != null && t1 != null) {
                                t1.localToRoot(layoutState.handlePosition(false))
                            } else {
                                0L
                            }

                        // Maps (0, top of the line box) and keeps the resulting y
                        val pos = layoutState.state
                        val coordinates2 = pos?.layoutCoordinates()
                        val startDragPosition =
                            if (pos != null && coordinates2 != null) {
                                val d1 = nullable.layoutResult()
                                // With no layout result the line top counts as 0, so the mapped
                                // root y is where local y 0 lands.
                                val box = if (d1 != null) d1.value.boundingBox(startOffset).top else 0.0f
                                val raw = box.toRawBits()
                                val packed = raw.toLong()
                                val bitsMask = packed and 0xFFFFFFFFL

                                val base = 0.0f
                                val baseBits = base.toRawBits().toLong()
                                val shifted = baseBits shl 32
                                // The top's bits fill the low half (y) and 0.0f fills the high
                                // half (x). For example, a top of 12.0f becomes the point (0, 12)
                                // before it is mapped to root.
                                val encodedBox = bitsMask or shifted
                                val transformed = coordinates2.localToRoot(encodedBox)
                                Float.fromBits((transformed and 0xFFFFFFFFL).toInt())
                            } else {
                                0.0f
                            }

                        val coords2 = layoutState.state
                        val third = coords2?.layoutCoordinates()
                        val endDragPosition =
                            if (coords2 != null && third != null) {
                                val d1 = nullable.layoutResult()
                                val box = if (d1 != null) d1.value.boundingBox(endOffsetMapper).top else 0.0f
                                val raw = box.toRawBits()
                                val packed = raw.toLong()
                                val bitsMask = packed and 0xFFFFFFFFL

                                val base = 0.0f
                                val baseBits = base.toRawBits().toLong()
                                val shifted = baseBits shl 32
                                val encodedBox = bitsMask or shifted
                                val transformed = third.localToRoot(encodedBox)
                                Float.fromBits((transformed and 0xFFFFFFFFL).toInt())
                            } else {
                                0.0f
                            }

                        // Both x values come from the high halves of the handle positions. The
                        // left and right edges are their minimum and maximum, so the rectangle is
                        // ordered whichever handle comes first.
                        val startPos = startHandlePosition shr 32
                        val startX = Float.fromBits(startPos.toInt())
                        val endPos = endHandlePosition shr 32
                        val endX = Float.fromBits(endPos.toInt())
                        val minX = min(startX, endX)

                        val maxX = max(Float.fromBits(startPos.toInt()), Float.fromBits(endPos.toInt()))

                        // The top edge uses the line tops under the two offsets, not the handle y
                        // values, so the rectangle starts at the top of the higher selected line.
                        val minY = min(startDragPosition, endDragPosition)

                        val startHandleY = Float.fromBits((startHandlePosition and 0xFFFFFFFFL).toInt())
                        val endHandleY = Float.fromBits((endHandlePosition and 0xFFFFFFFFL).toInt())
                        val maxYRaw = max(startHandleY, endHandleY)

                        val density = stateHolder.textDelegate.densityHolder.getDensity()
                        // The bottom edge is the lower handle's y plus 25 times the density. For
                        // example, handle y values 118 and 138 with density 2 give 138 + 50 = 188.
                        val scale = 25 * density
                        val maxY = maxYRaw + scale

                        // Worked example: handle x values 40 and 10 with line tops 120 and 100,
                        // plus the bottom from above, give Rect2(10, 100, 40, 188) in root
                        // coordinates.
                        Rect2(minX, minY, maxX, maxY)
                    } else {
                        defaultRect
                    }
                } else {
                    defaultRect
                }

                val finalTextMeasurer = layoutState.state
                if (finalTextMeasurer != null) {
                    val textManager = finalTextMeasurer.layoutCoordinates()
                    if (textManager != null) {
                        val controller = textManager.isAttached()
                        if (controller && text.isAttached()) {
                            // The top-left corner is moved from the root of the text layout's
                            // coordinates into the measurer's local coordinates. The size is kept
                            // unchanged, so only the position is translated.
                            val loaded = text.localPositionOf(DrawUtils.rootOf(textManager), selectionRect.topLeft())
                            DrawUtils.rectOf(loaded, selectionRect.size())
                        } else {
                            defaultRect
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Cases 3 through 28 pass the receiver and the argument straight to one target each
            // and return whatever it returns. Any other index, including a negative one, reaches
            // the final branch.
            3 -> SpeedUpViewModel.onAmountReceived(r as SpeedUpViewModel, p1 as BigInteger)
            4 -> AccountNftFragment.reloadAssets(r as AccountNftFragment, p1)
            5 -> NftViewerFragment.handlePlayerView(r as NftViewerFragment, p1 as PlayerView)
            6 -> AppUpdatePillViewModel.applyBottomNavigationVisibility(r as AppUpdatePillAction, p1 as AppUpdatePillUiState)
            7 -> VerifyMoveFragment.applyFeeType(r as VerifyMoveFragment, p1 as TransactionFeeType)
            8 -> ActiveSessionsBottomSheet.onSessionDisconnect(r as ActiveSessionsBottomSheet, p1 as ConnectedSessionItem)
            9 -> DappWebViewFragment.showEthSignMessage(r as DappWebViewFragment, p1 as DappMessage)
            10 -> StakingInformationModel.onStakedStatusLoaded(r as StakingInformationModel, p1 as StakedHistoryInfo)
            // Generic arguments are erased at run time, so this cast and the other Either and List
            // casts check only the outer class, not the element types.
            11 -> StakingUpgradeViewModel.onAccountsResult(r as StakingUpgradeViewModel, p1 as Either<Nothing, Nothing>)
            12 -> VerifyStakingViewModel.onSaveTransactionFailure(r as VerifyStakingViewModel, p1 as Failure)
            13 -> YearnVaultsViewModel.onCachedBalanceLoaded(r as YearnVaultsViewModel, p1 as List<Nothing>)
            14 -> DarkEnergyScreenViewModel.toggleRemindOnScreen(r as DarkEnergyScreenViewModel, p1 as DarkEnergyScreenState)
            15 -> RewardScreenViewModel.initState(r as RewardScreenViewModel, p1 as RewardScreenState)
            // The receiver type differs between cases here. Case 16 expects a PlayerHelper and
            // case 17 an IntArray, so each instance must be built with a receiver that matches its
            // index.
            16 -> ExoPlayerViewKt.attachPlayer(r as PlayerHelper, p1 as PlayerView)
            17 -> DarkEnergyIntroBackgroundKt.drawNoiseCloudWithCache(r as IntArray, p1 as ImageSource)
            18 -> BestOfferViewModel.blockhashFailure(r as BestOfferViewModel, p1 as Failure)
            19 -> MarketTokenDetailViewModel.onDetailFailure(r as MarketTokenDetailViewModel, p1 as Failure)
            20 -> MarketWatchlistViewModel.onWatchlistIdsFailed(r as MarketWatchlistViewModel, p1 as Failure)
            21 -> SwapAssetsViewModel.onSwapTokensResult(r as SwapAssetsViewModel, p1 as Either<Nothing, Nothing>)
            22 -> SwapOneInchFusionInitViewModel.onBroadcastFailure(r as SwapOneInchFusionInitViewModel, p1 as Failure)
            23 -> TransactionSnackbarKt.showTransactionSnackbar(r as SnackbarNavigator, p1 as TxnInfo)
            24 -> MainnetTxFeeViewModel.onEstimatedSpeedResult(r as MainnetTxFeeViewModel, p1 as Either<Nothing, Nothing>)
            25 -> ConfirmTransactionViewModel.onConfirmResult(r as ConfirmTransactionViewModel, p1 as Either<Nothing, Nothing>)
            26 -> FeeViewModel.onEstimatedGasFailure(r as FeeViewModel, p1 as Failure)
            27 -> SendNftViewModel.handlePrimaryBalance(r as SendNftViewModel, p1 as Either<Nothing, Nothing>)
            28 -> VerifyTransactionViewModel.onSendRawTransactionResult(r as VerifyTransactionViewModel, p1 as Either<Nothing, Nothing>)
            else -> TransactionSpeedUpBottomSheet.onSpeedTypeSelected(r as TransactionSpeedUpBottomSheet, p1 as TransactionFeeType)
        }
    }
}
