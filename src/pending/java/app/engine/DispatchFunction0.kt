/*
 * Bundles several zero-argument actions into one Function0 class. The constructor captures an
 * integer kind and two values. invoke picks a branch by kind, casts the captured values to that
 * branch's types and runs it, so a value of the wrong type throws ClassCastException. Any kind
 * outside 0 to 10 runs the PdfDecoder branch. DispatchFunction1Alt builds kind 0 of this class as
 * the action it passes to unsubscribe.
 */
package app.engine

import D0.X1_2
import D0.Z0_2
import U0.q0_2
import android.content.Context
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletui.core.ui.dialog.CreateWalletBottomSheet
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.view.NftAssetInfoView
import com.ralrator.mewwalletui.feature.binance.fragment.BinanceDepositDetailsFragment
import com.ralrator.mewwalletui.feature.earn.dialog.StakingProgressBottomSheet
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsCurrencyFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.section.isInvestRevealed
import com.valtatix.android.Core
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.sign.engine.domain.SignEngine
import io.intercom.android.sdk.m5.conversation.ui.components.composer.f
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.ui.components.g
import io.intercom.android.sdk.ui.coil.PdfDecoder
import kotlin.jvm.internal.C_2

// No-argument callback; [kind] selects which handler runs against the captured [first] and [second].
class DispatchFunction0(val kind: Int, val first: Any?, val second: Any?) : ()->Any? {
    /**
     * The handler's result is returned as is; the inline branches that only have side effects
     * return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { val engine = first as SignEngine; val topic = second as ic.d_2
        // runCatching stops at the first throwable, so if c throws, removeKeys on g is skipped for
        // topic.a. Either way the error goes to Y.error and does not reach the caller.
        runCatching { engine.j.c(topic); engine.g.removeKeys(topic.a) }.exceptionOrNull()?.let { error -> engine.Y.error(error) }; Unit }
            // Reads first as a nullable state. With no listeners in c, the stored b is kept.
            // Otherwise one Z0_2 scope is seeded with b and each listener is invoked on it in list
            // order, so later listeners see earlier changes. The scope's final b then replaces the
            // stored b.
            1 -> { val state = first as X1_2?
        if (state != null) {
            val listeners = state.c
            val text: U1.b_2?
            if (listeners.isEmpty()) { text = state.b } else { val scope = Z0_2(state.b); for (i in 0 until listeners.size) { listeners[i].invoke(scope) }; text = scope.b }
            state.b = text
            // Only a non-null result is returned. A null state or a null result falls through to
            // second, which may itself be null; for example, with no listeners and b null, the
            // call returns second.
            if (text != null) return text
        }
        second as U1.b_2? }
            2 -> NftAssetInfoView.onAssetClick(first as NftAssetInfoView, second as CachedNftAsset)
            3 -> BinanceDepositDetailsFragment.onTextClick(first as BinanceDepositDetailsFragment, second as String)
            // The handler takes the captured values in reverse order, second before first; kind 9
            // does the same.
            4 -> { val sheet = first as StakingProgressBottomSheet
        StakingProgressBottomSheet.onStakedInfoClick(second as EntityStakedInfo, sheet) }
            5 -> MainParentFragment.onCreateWalletClick(first as CreateWalletBottomSheet, second as MainParentFragment)
            6 -> { val fragment = second as SettingsCurrencyFragment
        SettingsCurrencyFragment.onCurrencyClick(first as AppCurrency, fragment) }
            7 -> isInvestRevealed(first as R5.b_2, second as q0_2)
            8 -> PairingProtocol.l(first as Function1<*, *>, second as Core.Params.Pair)
            9 -> { val context = first as Context
        f(second as q0_2, context) }
            10 -> g(first as Function1<*, *>, second as SurveyState.Content.SecondaryCta)
            else -> { val value = second as C_2
        // Every unmatched kind lands here, so a wrong kind usually shows up as a
        // ClassCastException on first or second rather than as a missing branch.
        PdfDecoder.a(first as PdfDecoder, value) }
        }
    }
}
