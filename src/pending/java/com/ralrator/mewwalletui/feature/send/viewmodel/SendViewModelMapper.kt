/*
 * Dispatches one argument to a handler picked by the case number stored at construction, after
 * casting the receiver and the argument to that case's types. Cases that name a view model,
 * adapter or bottom sheet forward a Failure, Either, index or byte array to its static handler.
 * The inline cases turn an animation scope's value and converted velocity into a two-argument
 * call, and render a Kotlin type projection as text. Any unlisted case number tests whether a key
 * is missing from a bundle held by the receiver.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.os.Bundle
import animation.AnimationScopeState
import animation.Converters
import coil.compose.AsyncImagePainter
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.MoveInitiatedViewModel
import com.ralrator.mewwalletui.feature.solana.adapter.SolanaAccountsAdapter
import com.ralrator.mewwalletui.feature.wallet_connect.WCSignMessageBottomSheet
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import kotlin.jvm.internal.G_2
import kotlin.jvm.internal.N_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Single-argument callback that forwards its argument to the handler selected by [caseIndex].
 */
class SendViewModelMapper(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> VerifyNftViewModel.handleFailure(receiver as VerifyNftViewModel, it as Failure)
            1 -> VerifyTransactionViewModel.applyResult(receiver as VerifyTransactionViewModel, it as Either<*, *>)
            2 -> SolanaAccountsAdapter.handleIndex(receiver as SolanaAccountsAdapter, it as Int)
            3 -> WCSignMessageBottomSheet.handleBytes(receiver as WCSignMessageBottomSheet, it as ByteArray)
            4 -> AccountAssetsViewModel.handleFailure(receiver as AccountAssetsViewModel, it as Failure)
            5 -> io.intercom.android.sdk.m5.home.ui.header.a(receiver as Function0<Unit>, it as AsyncImagePainter.State.Success)
            6 -> CreateTicketViewModel.h(
                receiver as CreateTicketViewModel,
                it as CreateTicketViewModel.CreateTicketFormUiState.Content
            )
            7 -> {
                val scope = it as AnimationScopeState
                val value = scope.valueState.value
                val converter = Converters.converter
                val velocity = scope.velocityVector
                // The velocity vector is passed through the shared converter's fromVector before
                // the call, so the receiver gets the converted velocity, not the raw vector.
                val convertedVelocity = converter.fromVector.invoke(velocity)
                (receiver as Function2<Any?, Any?, Any?>).invoke(value, convertedVelocity)
                Unit
            }
            8 -> {
                // Renders a type projection as "*", "T", "in T" or "out T"
                val projection = it as KTypeProjection
                // A null variance marks a star projection, which Kotlin reflection represents with
                // both variance and type null, so it renders as * without touching the type.
                if (projection.variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val reference = type as? N_2
                    // When the type is an N_2, its a(true) rendering is used; any other type, or a
                    // null result from a, falls back to toString.
                    val typeString = reference?.a(true) ?: projection.type.toString()
                    // For a type rendered as String, INVARIANT gives String, IN gives in String
                    // and OUT gives out String.
                    when (projection.variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                        // This branch cannot be reached after the null check above, but it is
                        // needed because the when must be exhaustive over a nullable value.
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            9 -> MoveInitiatedViewModel.handleResult(receiver as MoveInitiatedViewModel, it as Either<*, *>)
            else -> {
                val key = it as String
                val bundle = (receiver as G_2<*>).a
                // True when the receiver holds no bundle or the bundle lacks the key; for example,
                // key count checked against a bundle holding only name gives true.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }
        }
    }
}
