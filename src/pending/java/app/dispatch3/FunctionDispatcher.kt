/*
 * Turns an integer chosen at construction into one fixed unary function, so a single class can
 * stand in for many small lambdas. Each call switches on that integer, casts the untyped argument
 * to the type its branch expects, and either computes a value inline or forwards it to one helper
 * elsewhere in the app. No state is shared between calls and no call order matters; the only state
 * is the immutable selector. A mismatched argument type fails with a ClassCastException at the
 * cast, before any delegate runs.
 */
package app.dispatch3

import android.content.Context
import android.net.Uri

import callbacks.CallbackRegistry

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletbl.data.api.ProfileResponseData
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyItem
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastResult
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.core.extension.formatByte
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappParentFragment
import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.footnoteItemSpan
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorBottomSheetMapper
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.purchase.extension.appendMoonpayProvider
import com.ralrator.mewwalletui.feature.survey.WhatBringsItem
import com.ralrator.mewwalletui.feature.survey.WhatBringsViewModel
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.hiddenTokenContentKey
import com.ralrator.mewwalletui.feature.wallet.presentation.section.createAvatarImageView
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager

import component.ComponentHelper
import component.ComposerScope

import encoding.UnitEncoder

import geometry.FloatPoint

import node.TraversableNode

import packing.PackedPoint

import retrofit2.Response

import runtime.RenderScope

import text.AnnotatedText
import text.AnnotationKind
import text.LayoutResult
import text.LinkAnnotation
import text.ParagraphAnnotation
import text.SpanAnnotation
import text.StringAnnotation
import text.TextSavers
import text.TtsAnnotation
import text.UrlAnnotation

import tree.BranchNode

import units.SizeUnit
import units.SizeUnitType

/*
 * Dispatches to one of several one-argument functions, selected by [kind]
 * when created.
 */
class FunctionDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Branches 0 through 7 do their work inline, while 8 and above forward the cast argument and
     * return the delegate's result unchanged. Branches that return Unit exist only for their side
     * effect or their cast.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast is to a nullable type, so a null argument passes and falls through to
                // true; only a BranchNode throws NullPointerException instead of returning.
                val node = argument as TraversableNode?
                if (node is BranchNode) {
                    throw NullPointerException()
                }
                true
            }
            1 -> {
                // Packs both coordinates into a single long: x in the high bits, y in the low bits.
                val v1Floats = argument as FloatPoint
                // Raw bits are used so that NaN payloads survive packing unchanged.
                val leftBits = java.lang.Float.floatToRawIntBits(v1Floats.x)
                val rightBits = java.lang.Float.floatToRawIntBits(v1Floats.y)
                // Masking y stops its sign extension from overwriting x's bits when y is negative.
                // For x = 1.0f (0x3F800000) and y = 2.0f (0x40000000), the packed value is
                // 0x3F80000040000000.
                PackedPoint(leftBits.toLong() shl 32 or (rightBits.toLong() and 0xFFFF_FFFFL))
            }
            2 -> {
                // The cast alone is the check: a non-null value that is not a LayoutResult throws,
                // while null is accepted.
                argument as LayoutResult?
                Unit
            }
            3 -> {
                ComponentHelper.applyTo(argument as ComposerScope)
                Unit
            }
            4 -> {
                formatByte(argument as Byte)
            }
            5 -> {
                // A registry entry whose action is null is skipped without error; otherwise the
                // action runs once per call.
                val invalidator = (argument as CallbackRegistry.Entry).action
                invalidator?.invoke()
                Unit
            }
            6 -> {
                // A saved false marks an unspecified size; anything else must be a two-element
                // list holding the numeric value and the saved unit type.
                if (argument == false) {
                    SizeUnit(SizeUnit.UNSPECIFIED)
                } else {
                    val list = argument as List<Any>
                    // A missing value in slot 0 throws here rather than falling back to a default.
                    val value = (list[0] as Float?)!!
                    val typeValue = list[1]
                    val saver = TextSavers.unitTypeSaver
                    // The unit type is rebuilt through the shared saver; a type saved as null or
                    // restored as null makes the !! below throw.
                    val type = if (typeValue != null) saver.restore.invoke(typeValue) as SizeUnitType? else null
                    // The type's bits and the float are combined into one encoded value by
                    // UnitEncoder, which defines the layout.
                    SizeUnit(UnitEncoder.encode(type!!.bits, value))
                }
            }
            7 -> {
                // Expected list layout: slot 0 holds the annotation kind, slot 1 the saved
                // payload, slots 2 and 3 the start and end offsets, and slot 4 the tag. Every slot
                // except the payload must be non-null, or the call throws.
                val list = argument as List<Any>
                val annotationKind = (list[0] as AnnotationKind?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!

                // Each kind picks the saver that matches its payload type; the when is used as an
                // expression without else, so adding an AnnotationKind requires a new branch here.
                val textStyle = when (annotationKind) {
                    AnnotationKind.Paragraph -> {
                        val value = list[1]
                        val saver = TextSavers.paragraphSaver
                        // A payload saved as false or null skips restoring and leaves item null,
                        // so the range construction below throws; a payload is required.
                        val item = if (value != false && value != null) {
                            (saver.restore as (Any) -> Any?).invoke(value) as ParagraphAnnotation?
                        } else {
                            null
                        }
                        // For example, the list [Paragraph, saved, 0, 5, "t"] yields a range
                        // tagged "t" that covers offsets 0 to 5 and holds the restored paragraph
                        // payload.
                        AnnotatedText.Range(tag, start, end, item!!)
                    }
                    AnnotationKind.Span -> {
                        val value = list[1]
                        val saver = TextSavers.spanSaver
                        val item = if (value != false && value != null) {
                            (saver.restore as (Any) -> Any?).invoke(value) as SpanAnnotation?
                        } else {
                            null
                        }
                        AnnotatedText.Range(tag, start, end, item!!)
                    }
                    AnnotationKind.VerbatimTts -> {
                        val value = list[1]
                        val saver = TextSavers.ttsSaver
                        val item = if (value != false && value != null) {
                            (saver.restore as (Any) -> Any?).invoke(value) as TtsAnnotation?
                        } else {
                            null
                        }
                        AnnotatedText.Range(tag, start, end, item!!)
                    }
                    AnnotationKind.Url -> {
                        val value = list[1]
                        val saver = TextSavers.urlSaver
                        // Same false-or-null rule as the paragraph branch; only the saver and the
                        // target type differ.
                        val item = if (value != false && value != null) {
                            (saver.restore as (Any) -> Any?).invoke(value) as UrlAnnotation?
                        } else {
                            null
                        }
                        AnnotatedText.Range(tag, start, end, item!!)
                    }
                    AnnotationKind.Link -> {
                        val value = list[1]
                        val saver = TextSavers.linkUrlSaver
                        val item = if (value != false && value != null) {
                            (saver.restore as (Any) -> Any?).invoke(value) as LinkAnnotation.UrlLink?
                        } else {
                            null
                        }
                        AnnotatedText.Range(tag, start, end, item!!)
                    }
                    AnnotationKind.Clickable -> {
                        val value = list[1]
                        val saver = TextSavers.clickableSaver
                        val item = if (value != false && value != null) {
                            (saver.restore as (Any) -> Any?).invoke(value) as LinkAnnotation.ClickableLink?
                        } else {
                            null
                        }
                        AnnotatedText.Range(tag, start, end, item!!)
                    }
                    AnnotationKind.String -> {
                        // A plain string payload needs no saver; slot 1 is the string itself, and
                        // a null there throws.
                        val value = list[1] as String?
                        AnnotatedText.Range(tag, start, end, StringAnnotation(value!!))
                    }
                }

                textStyle
            }
            8 -> {
                // From here on each branch is a pure forwarder: it casts the argument and returns
                // the delegate's result, which may be Unit.
                MessageSerializer.encodePublicKey(argument as PublicKey)
            }
            9 -> {
                MewApiRepository.mapEnergyActionResult(argument as EnergyActionResult)
            }
            10 -> {
                MewApiRepository.mapResponse(argument as Response<*>)
            }
            11 -> {
                MewApiRepository.mapProfileResponse(argument as ProfileResponseData)
            }
            12 -> {
                MewApiRepository.mapEnergyActionsResult(argument as EnergyActionsResult)
            }
            13 -> {
                MewApiRepository.mapMarketResponse(argument as MarketResponse)
            }
            14 -> {
                MewApiRepository.mapSwapBroadcastResult(argument as SwapBroadcastResult)
            }
            15 -> {
                NodeApiRepository.mapJsonRpcResponse(argument as JsonRpcResponse)
            }
            16 -> {
                // The cast to Either with star projections checks only the outer type; its type
                // arguments are not verified at runtime.
                BaseInteractor.mapEither(argument as Either<*, *>)
            }
            17 -> {
                MainDappParentFragment.handleActivity(argument as androidx.fragment.app.i_2)
            }
            18 -> {
                EarnMviViewModel.mapUiState(argument as EarnUiState)
            }
            19 -> {
                footnoteItemSpan(argument as RenderScope)
            }
            20 -> {
                ReactorBottomSheetMapper.mapEnergyItem(argument as EnergyItem)
            }
            21 -> {
                MarketTokenDetailViewModel.handleFailure(argument as Failure)
            }
            22 -> {
                MarketViewModel.handleFailure(argument as Failure)
            }
            23 -> {
                MainWalletViewModel.handleFailure(argument as Failure)
            }
            24 -> {
                appendMoonpayProvider(argument as Uri.Builder)
            }
            25 -> {
                WhatBringsViewModel.mapItem(argument as WhatBringsItem)
            }
            26 -> {
                WalletViewModel.mapUiState(argument as WalletUiState)
            }
            27 -> {
                hiddenTokenContentKey(argument as ExtBalanceInfo)
            }
            28 -> {
                createAvatarImageView(argument as Context)
            }
            else -> {
                // Any selector not matched above, including negative ones, lands here, so an
                // out-of-range kind does not fail at dispatch but at this cast.
                WCManager.onClientModel(argument as com.valtatix.walletkit.client.b_2.b_3)
            }
        }
    }
}
