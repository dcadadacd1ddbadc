/*
 * Puts ten no-argument behaviours behind Function0, each bound at construction to a kind and two
 * captured values. On invoke, the captured values are cast to the branch's types and passed,
 * usually second then first, to a static method. Kind 0 is the exception: it compares the values
 * and updates a state holder itself.
 */
package app.dispatch

import android.view.View
import android.view.Window
import com.ralrator.mewwalletui.core.presentation.authentication.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.presentation.authentication.AuthenticationDialogLauncherRegistryKt
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletScreenKt
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt
import com.ralrator.mewwalletui.feature.wallet_connect.WCSignMessageBottomSheet
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import kotlinx.coroutines.CoroutineScope

// Runs the no-argument target selected by kind with the two captured values.
class ThunkSupplier(
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val first: Any?,
) : Function0<Any?> {
    /**
     * Builds a kind 1 instance; the primary constructor takes second before first, so the
     * arguments are reordered here.
     */
    constructor(first: U0.q0_2, second: AuthenticationDialogLauncher) : this(1, second, first)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Stores the new value only when its selection or composition differs.
            val newValue = second as Z1.E_2
            val state = first as U0.q0_2
            // The write is skipped only when the U1.Y_2.b check on b and the plain check on c both
            // find a match; for example, equal b but different c still stores newValue.
            if (!U1.Y_2.b(newValue.b, (state.value as Z1.E_2).b) || newValue.c != (state.value as Z1.E_2).c) {
                state.value = newValue
            }
            Unit
        }
        1 -> AuthenticationDialogLauncherRegistryKt.b(
            first as U0.q0_2,
            second as AuthenticationDialogLauncher,
        )
        2 -> DappWebViewFragment.i0(second as DappWebViewFragment, first as String)
        3 -> MarketCollectionTokenFragment.y(second as MarketCollectionTokenFragment, first as Ce.p_2<*, *>)
        4 -> WalletScreenKt.d(second as WalletViewModel, first as U0.q0_2)
        5 -> CollectiblesSectionKt.i(second as Function1<Any?, Any?>, first as CachedNftAsset)
        // Kind 6 is the only forwarding branch that passes first before second.
        6 -> WCSignMessageBottomSheet.f(first as WCSignMessageBottomSheet, second as ByteArray)
        7 -> MessageListKt.e(second as CoroutineScope, first as m0.E0_2)
        8 -> DatePickerQuestionKt.c(second as p1.r_2, first as U0.q0_2)
        else -> FileActionSheetKt.c(second as Window, first as View)
    }
}
