/*
 * Gathers many stateless single-argument conversions behind one function type, with the integer
 * selector chosen at construction deciding which branch invoke runs. Each branch first casts the
 * argument to the type it expects. Most branches forward to a mapper or result handler and return
 * its result. Others build values inline, such as a text style from a positional list of at least
 * fourteen entries, a locale from a language tag, or a pair of floats. The instance holds nothing
 * but the selector, so calls share no state, and a wrong argument type fails at the cast.
 */
package app.dispatch

import Q0.f8_2

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.SettingsResponse
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitResult
import com.ralrator.mewwalletbl.data.staked.StakedProvisionResponse
import com.ralrator.mewwalletkit.eip.eip712.data.Parameter712
import com.ralrator.mewwalletkit.eip.eip712.data.Struct712
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.drawSurpriseGradient
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries

import java.util.Locale

/**
 * Single-argument function whose body is chosen by [selector].
 */
class FunctionDispatcher(val selector: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Selectors 28 down to 11, selector 1 and the else branch forward to a helper and return
        // its result unchanged; the remaining selectors do their work here.
        when (selector) {
            28 -> {
                return AppViewModel.handleResult(arg as Either<*, *>)
            }

            27 -> {
                return JsonRpcHistoryQueries.c(arg as (String) -> Unit)
            }

            26 -> {
                return PairingInterface.c(arg as Core.Model.Error)
            }

            25 -> {
                return MainViewModel.handleResult(arg as Either<*, *>)
            }

            24 -> {
                return MarketTokenDetailViewModel.handleFailure(arg as Failure)
            }

            23 -> {
                return drawSurpriseGradient(arg as t1.b_2)
            }

            22 -> {
                return NftViewerFragment.mapCachedNftAsset(arg as CachedNftAsset)
            }

            21 -> {
                return NodeApiRepository.mapJsonRpcResult(arg as JsonRpcResponse)
            }

            20 -> {
                return NodeApiRepository.mapJsonRpcResponse(arg as JsonRpcResponse)
            }

            19 -> {
                return MewApiRepository.mapStakedProvisionResponse(arg as StakedProvisionResponse)
            }

            18 -> {
                return MewApiRepository.mapSettingsResponse(arg as SettingsResponse)
            }

            17 -> {
                return MewApiRepository.mapList(arg as List<*>)
            }

            16 -> {
                return MewApiRepository.mapEnergySubmitResult(arg as EnergySubmitResult)
            }

            15 -> {
                return MewApiRepository.mapEnergyReward(arg as EnergyReward)
            }

            14 -> {
                return SurveyBottomSheet.mapItem(arg as Ce.p_2)
            }

            13 -> {
                return MessageSerializer.serializeItem(arg as Ce.x_2)
            }

            12 -> {
                return SpeedUpViewModel.handleResult(arg as Either<*, *>)
            }

            11 -> {
                return Struct712.mapParameter(arg as Parameter712)
            }

            10 -> {
                // Reads a style from list positions: 0 color, 1 font size, 2 weight, 3 style, 4
                // synthesis, 6 feature settings, 7 letter spacing, 8 baseline shift, 9 geometric
                // transform, 10 locale list, 11 background, 12 decoration and 13 shadow; index 5
                // is never read and null fills that constructor slot.
                val list = arg as List<Any?>
                val colorValue = list[0]
                // For a color, null makes the following !! throw, false maps to r1.y_2.k, and any
                // other entry must be an Int passed through r1.A_2.b; the background at index 11
                // follows the same rule.
                val color = (if (colorValue != null) {
                    if (colorValue == false) r1.y_2(r1.y_2.k) else r1.y_2(r1.A_2.b(colorValue as Int))
                } else {
                    null
                })!!
                val fontSizeValue = list[1]
                val restoreTextUnit = U1.K_2.x.b
                // Font size and letter spacing are both decoded by the same restoreTextUnit
                // function and are required, so a null entry throws at !!.
                val fontSize = (if (fontSizeValue != null) restoreTextUnit.invoke(fontSizeValue) as g2.o_2 else null)!!
                val fontWeightValue = list[2]
                // For every optional entry, both null and false decode to null, so false marks an
                // absent value; anything else goes through that entry's own decoder from U1.K_2.
                val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else (U1.K_2.n.b as (Any?) -> Any?).invoke(fontWeightValue) as Y1.l_2
                val fontStyleValue = list[3]
                val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null
                else (U1.K_2.v.b as (Any?) -> Any?).invoke(fontStyleValue) as Y1.j_2
                val fontSynthesisValue = list[4]
                val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null
                else (U1.K_2.w.b as (Any?) -> Any?).invoke(fontSynthesisValue) as Y1.k
                val fontFeatureSettings = list[6] as String?
                val letterSpacingValue = list[7]
                val letterSpacing = (if (letterSpacingValue != null) restoreTextUnit.invoke(letterSpacingValue) as g2.o_2 else null)!!
                val baselineShiftValue = list[8]
                val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else (U1.K_2.o.b as (Any?) -> Any?).invoke(baselineShiftValue) as f2.a_2
                val geometricTransformValue = list[9]
                val geometricTransform = if (geometricTransformValue == false || geometricTransformValue == null) null
                else (U1.K_2.l.b as (Any?) -> Any?).invoke(geometricTransformValue) as f2.l_2
                val localeListValue = list[10]
                val localeList = if (localeListValue == false || localeListValue == null) null
                else (U1.K_2.A.b as (Any?) -> Any?).invoke(localeListValue) as b2.c_2
                val backgroundValue = list[11]
                val background = (if (backgroundValue != null) {
                    if (backgroundValue == false) r1.y_2(r1.y_2.k) else r1.y_2(r1.A_2.b(backgroundValue as Int))
                } else {
                    null
                })!!
                val textDecorationValue = list[12]
                val textDecoration = if (textDecorationValue == false || textDecorationValue == null) null
                else (U1.K_2.k.b as (Any?) -> Any?).invoke(textDecorationValue) as f2.i_2
                val shadowValue = list[13]
                val shadow = if (shadowValue != false && shadowValue != null)
                    (U1.K_2.q.b as (Any?) -> Any?).invoke(shadowValue) as r1.d0_2 else null
                // For color, font size, letter spacing and background only the .a field is passed,
                // while the optional values are passed whole or as null.
                return U1.N_2(
                    color.a, fontSize.a, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
                    letterSpacing.a, baselineShift, geometricTransform, localeList, background.a,
                    textDecoration, shadow, 49184
                )
            }

            9 -> {
                val languageTag = arg as String
                val locale = Locale.forLanguageTag(languageTag)
                // Locale.forLanguageTag does not throw on a malformed tag but yields the
                // undetermined locale, whose tag is "und". For example, "en_US" gives "und" and
                // prints the warning, and that undetermined locale is still wrapped and returned.
                if (locale.toLanguageTag() == "und") {
                    System.err.println("The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
                }
                return b2.b_2(locale)
            }

            8 -> {
                val list = arg as List<Float>
                // Only the first two floats are read, and a list with fewer than two entries
                // throws IndexOutOfBoundsException.
                return f2.l_2(list[0], list[1])
            }

            7 -> {
                val cursor = arg as t5.c_2
                // Reads column 0 of the current row; a null value throws at !! instead of being
                // returned as null.
                return cursor.a(0)!!
            }

            6 -> {
                val cursor = arg as t5.c_2
                return cursor.getLong(0)!!
            }

            5 -> {
                val list = arg as List<*>
                // Expects at least three entries in the order Int, Int, Boolean; any other type at
                // those positions throws ClassCastException.
                return f8_2(list[0] as Int, list[1] as Int, list[2] as Boolean)
            }

            4 -> {
                R1.F_2.f(arg as R1.I_2, 0)
                return Unit
            }

            3 -> {
                // Acts as an identity on integers: the argument is cast and returned as-is, so any
                // non-Int argument throws.
                val integer = arg as Int
                return integer
            }

            2 -> {
                val emit = arg as (String) -> Unit
                // The caller receives this constant only through the emitter it passed in, since
                // the branch itself returns Unit.
                emit("OptionalNamespaceDao")
                return Unit
            }

            1 -> {
                return LockViewModel.handleNoneResult(arg as BaseInteractor.None)
            }

            0 -> {
                // Checks that the argument is a Z1.E_2 and otherwise ignores it, acting as a no-op
                // callback for that type.
                arg as Z1.E_2
                return Unit
            }

            else -> {
                // Any selector outside 0..28 lands here, so an unrecognised selector needs a
                // Throwable argument or fails at the cast.
                return RelayJsonRpcInteractorInterface.i(arg as Throwable)
            }
        }
    }
}
