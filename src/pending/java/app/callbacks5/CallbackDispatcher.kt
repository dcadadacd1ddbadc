/*
 * Maps a kind code to one of twelve callback behaviours, casting the stored receiver and the
 * incoming value to the types that kind needs. Most kinds hand off to a view-model or library
 * function. Kind 8 instead resolves a navigation entry inline, using the navigator held as
 * receiver together with the optional navOptions. Any kind from 11 upward falls through to the
 * w_2.l branch.
 */
package app.callbacks5

import U0.q0_2
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.VerifyMoveViewModel
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.viewmodel.AddAccountViewModel
import com.ralrator.mewwalletui.feature.create.viewmodel.SettingsAndSupportViewModel
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt
import r4.I_2
import r4.N_2
import r4.t
import u0.p_2
import u0.w_2
import u0.y_2

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val receiver: Any?) : (Any?) -> Any? {

    /**
     * Only the secondary constructor sets this. It stays null for the primary constructor, so a
     * kind 8 dispatcher built that way resolves with null options.
     */
    private var navOptions: I_2? = null

    /**
     * Fixes kind to 8 and stores the navigator as receiver, paired with the options used when
     * resolving.
     */
    constructor(navigator: N_2?, navOptions: I_2?) : this(8, navigator) {
        this.navOptions = navOptions
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> AccountAssetsViewModel.onCachedStocksBalanceLoaded(
            receiver as AccountAssetsViewModel, value as List<Nothing>,
        )
        1 -> TransactionViewModel.loadCurrencyAndRateEither(
            receiver as TransactionViewModel, value as Either<Nothing>,
        )
        2 -> ConversationScreenKt.v(receiver as ConversationViewModel, value as String)
        3 -> HomeHeaderKt.g(receiver as q0_2, value as Boolean)
        4 -> CreateTicketViewModel.g(
            receiver as CreateTicketViewModel, value as CreateTicketViewModel.CreateTicketFormUiState.Content,
        )
        5 -> PreviewUriKt.c(receiver as List<Nothing>, value as y_2)
        6 -> BaseBinanceViewModel.handleBinanceSwapResult(
            receiver as BaseBinanceViewModel, value as Either<Nothing>,
        )
        7 -> VerifyMoveViewModel.onCachedBalanceFailure(
            receiver as VerifyMoveViewModel, value as Failure,
        )
        8 -> {
            val entry = value as t
            // An entry whose b is null yields null without touching the navigator.
            entry.b?.let { dest ->
                val args = entry.h.a()
                val navigator = receiver as N_2
                // A null resolution drops the entry, and a result equal to dest keeps the original
                // entry. Any other destination gets a new entry from navigator.b(), with that
                // destination's own arguments computed by resolved.b from a fresh entry.h.a()
                // call.
                val resolved = navigator.c(dest, args, navOptions)
                when {
                    resolved == null -> null
                    resolved == dest -> entry
                    else -> navigator.b().a(
                        resolved,
                        resolved.b(entry.h.a()),
                    )
                }
            }
        }
        9 -> AddAccountViewModel.onGenerateResult(
            receiver as AddAccountViewModel, value as GenerateResult,
        )
        10 -> SettingsAndSupportViewModel.onFailure(
            receiver as SettingsAndSupportViewModel, value as Failure,
        )
        else -> w_2.l(receiver as p_2, value as Int)
    }
}
