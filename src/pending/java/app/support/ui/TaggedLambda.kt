/*
 * Implements a one-argument function that keeps a tag and two captured values. Each invoke casts
 * the argument and the captures to the types of the branch chosen by the tag, then runs that
 * branch. Most branches pass the three values to a handler, in an order that differs from tag to
 * tag, and return its result. A few branches do their work inline: closing a resource, building an
 * object from a five-slot list, appending to a list or launching a coroutine.
 */
package app.support.ui

import android.os.Bundle
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionGroupItem
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinBottomSheetState
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment
import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketWatchlistViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupViewHolder
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import io.intercom.android.sdk.m5.conversation.utils.audio.c
import io.intercom.android.sdk.survey.ui.questiontype.text.f
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import p1.J_2

/** One-argument callbacks with two captured values; [tag] selects the body. */
class TaggedLambda(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                // The body callback always runs first; after it, the resource is closed unless a
                // predicate was supplied and returns false.
                val resource = p1 as G0.g_2
                val closeResourceBody = first as Function0<Unit>
                closeResourceBody()
                val shouldClose = second as (() -> Boolean)?
                if (shouldClose == null || shouldClose()) {
                    resource.close()
                }
                return Unit
            }
            1 -> {
                // Expects at least five elements in fixed slots: 0 is the selected date, 1 the
                // displayed month, 2 and 3 the year bounds and 4 the display mode. For [null,
                // null, 10, 20, 0] the year range is 10..20, and slots 2 to 4 must be non-null
                // Ints.
                val values = p1 as List<Any?>
                val selectedDateMillis = values[0] as Long?
                val displayedMonthMillis = values[1] as Long?
                val yearRange = IntRange(values[2] as Int, values[3] as Int)
                val initialDisplayMode = values[4] as Int
                return Q0.e2_2(
                    selectedDateMillis,
                    displayedMonthMillis,
                    yearRange,
                    initialDisplayMode,
                    first as Q0.x5_2,
                    second as Locale,
                )
            }
            2 -> {
                val drawScope = p1 as t1.d_2
                // The current time is read on every call, so each draw uses a fresh value.
                val currentTime = (second as Q0.`c7_2$a`).a()
                r1.T_2.c(drawScope, first as r1.S_2, currentTime)
                return Unit
            }
            // Pairs the argument with the captured channel and appends that pair to first's list
            // c; nothing is sent to the channel here.
            3 -> {
                (first as U0.m0_2).c.add(
                    U0.m0_2.a_2(second as Channel<Any?>, p1)
                )
                return Unit
            }
            4 -> {
                val scope = second as kotlin.jvm.internal.F_2
                val state = p1 as PinBottomSheetState
                return PinViewModel.updateStateOnStartLockTimer(
                    first as PinViewModel,
                    scope,
                    state,
                )
            }
            // The Bundle comes in as the call argument, while the fragment and the contact are
            // captured.
            5 -> {
                return BaseChooseRecipientFragment.onStartSendResult(
                    first as BaseChooseRecipientFragment,
                    second as Contact,
                    p1 as Bundle,
                )
            }
            6 -> {
                // Both captures are BannerInfo, so the order matters: first is passed as the
                // action ahead of second.
                val bannerInfo = second as BannerInfo
                val action = first as BannerInfo
                return EarnMviViewModel.applyBannerState(
                    action,
                    bannerInfo,
                    p1 as EarnUiState,
                )
            }
            // Unlike tag 8, the view model is captured as second here and the String as first.
            7 -> {
                return MarketTokenDetailViewModel.onDetailResult(
                    first as String,
                    second as MarketTokenDetailViewModel,
                    p1 as Either<*, *>,
                )
            }
            8 -> {
                return MarketWatchlistViewModel.onTokenDetailsResult(
                    first as MarketWatchlistViewModel,
                    second as List<*>,
                    p1 as Either<*, *>,
                )
            }
            9 -> {
                val accountAddress = second as Address
                val result = p1 as Either<*, *>
                return MainWalletViewModel.onNftBalanceCached(
                    first as MainWalletViewModel,
                    accountAddress,
                    result,
                )
            }
            10 -> {
                return GroupViewHolder.notifyPagerTokenClick(
                    first as GroupViewHolder,
                    second as MarketCollectionGroupItem,
                    p1 as MarketCollectionMeta,
                )
            }
            11 -> {
                val historyEvent = p1 as t5.c_2
                return JsonRpcHistoryQueries.b(
                    first as Re.t,
                    second as JsonRpcHistoryQueries,
                    historyEvent,
                )
            }
            12 -> {
                return c(
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    p1 as Boolean,
                )
            }
            13 -> {
                return f(
                    first as CoroutineScope,
                    second as z0.a_2,
                    p1 as J_2,
                )
            }
            14 -> {
                // The block starts in the calling thread before this branch returns a new
                // k0.`v0_2$f` instance.
                val state = second as k0.v0_2
                (first as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = k0.`v0_2$e`(state, null) as suspend CoroutineScope.() -> Unit,
                )
                return k0.`v0_2$f`()
            }
            else -> {
                // Tags 15 and up, and negative ones, end here and require a Throwable argument.
                return mc.f_2.q(
                    first as mc.f_2,
                    second as Function1<Any?, Any?>,
                    p1 as Throwable,
                )
            }
        }
    }
}
