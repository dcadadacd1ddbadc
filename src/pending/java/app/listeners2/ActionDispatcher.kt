/*
 * Packs many no-argument callbacks into one class. invoke switches on id and casts the single
 * stored value, dispatch, to the type the branch needs. Most branches forward to one static helper
 * on a fragment, dialog, view or navigator and return that helper's result, so the type of the
 * result differs per branch. A few branches compute their result inline: a progress fraction
 * clamped to 0..1, a choice between 0.3 and 1.0, or a polymorphic serialization descriptor. Here
 * the stored value is the first constructor parameter, and it must match id, since a wrong type
 * throws ClassCastException.
 */
package app.listeners2

import Ac.s_2
import M0.i_2
import R0.J0_2
import R0.f0_2
import R0.y_2
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappFragment
import com.ralrator.mewwalletui.feature.dapp.view.DappScamBanner
import com.ralrator.mewwalletui.feature.earn.dialog.StakingProgressBottomSheet
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader.DarkEnergyShaderView
import com.ralrator.mewwalletui.feature.energy.presentation.intro.ErrorConvertDarkEnergyDialogKt
import com.ralrator.mewwalletui.feature.exchange.dialog.SwapLoadTradesBottomSheet
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapBaseReceiveFragment
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import com.ralrator.mewwalletui.feature.manage.dialog.WatchOnlyRemoveAccountBottomSheet
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet
import com.ralrator.mewwalletui.feature.restore.fragment.BaseEnterRecoveryPhraseFragment
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaGeneratingFragment
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseSpeedUpDialog
import g2.f_2
import o3.a_2

/**
 * No-argument function whose behaviour is selected by [id]; [dispatch] is the captured value.
 */
class ActionDispatcher(
    val dispatch: Any?,
    val id: Int,
): Function0<Any?> {
    /**
     * Nothing is cached, so each call repeats the cast and the helper call. Any id outside 0..28
     * reaches the final branch.
     */
    override fun invoke(): Any? {
        val capturedThis = dispatch
        return when (id) {
            0 -> {
                capturedThis as WatchOnlyRemoveAccountBottomSheet
                WatchOnlyRemoveAccountBottomSheet.onRemoveClick(capturedThis)
            }
            1 -> {
                capturedThis as i_2
                // f is called on field z, and the branch then returns true whatever f did.
                capturedThis.z.f()
                true
            }
            2 -> {
                capturedThis as AppCurrency
                AppCurrency.createFormat(capturedThis)
            }
            3 -> {
                capturedThis as J0_2.b
                // A value is built from the fields f and g of J0_2 and the current result of the
                // stored function, then wrapped in f_2.
                f_2(
                a_2.A(J0_2.f, J0_2.g, capturedThis.invoke())
                )
            }
            4 -> {
                capturedThis as BaseEnterRecoveryPhraseFragment
                BaseEnterRecoveryPhraseFragment.openHelpSite(capturedThis)
            }
            5 -> {
                capturedThis as y_2
                // The start and end positions come from mapping g.value and i.value through e().c.
                val start = capturedThis.e().c(capturedThis.g.value)
                val distance = capturedThis.e().c(capturedThis.i.value) - start
                val abs = Math.abs(distance)
                val progress: Float
                // When the distance is NaN or at most 1e-06, dividing would be meaningless, so
                // progress is reported as 1.0, that is, complete.
                if (!abs.isNaN() && abs > 1e-06f) {
                    // Example: start 10, end 30 and current 15 give (15 - 10) / 20 = 0.25. A
                    // negative distance still maps the start to 0 and the end to 1. Any raw value
                    // below 1e-06, negatives included, becomes 0, and any value above 0.999999
                    // becomes 1, so the result stays within 0..1.
                    val raw = (capturedThis.g() - start) / distance
                    // snap values very close to the bounds
                    progress = if (raw < 1e-06f) 0.0f else if (raw > 0.999999f) 1.0f else raw
                } else {
                    progress = 1.0f
                }
                progress
            }
            6 -> {
                capturedThis as f0_2
                // Because the comparison is negated, NaN and any value below 1.0 give 0.3; only
                // values of 1.0 or more give 1.0.
                if (!(capturedThis.invoke() >= 1.0f)) 0.3f else 1.0f
            }
            7 -> {
                capturedThis as cf.e_2
                // The descriptor is named kotlinx.serialization.Polymorphic and has no type
                // parameters. Its builder is created from the stored value and the constant 8, and
                // the descriptor is then paired with field a of the stored value.
                val descriptor = ef.i_2.b("kotlinx.serialization.Polymorphic", ef.c_2.a_2.a, arrayOf<ef.e_2>(), s_2(capturedThis, 8))
                ef.b_2(descriptor, capturedThis.a)
            }
            8 -> {
                capturedThis as SignMessageBottomSheet
                SignMessageBottomSheet.getName(capturedThis)
            }
            9 -> {
                capturedThis as MainDappFragment
                MainDappFragment.load(capturedThis)
            }
            10 -> {
                capturedThis as DappScamBanner
                DappScamBanner.callback(capturedThis)
            }
            11 -> {
                capturedThis as StakingProgressBottomSheet
                StakingProgressBottomSheet.readUuid(capturedThis)
            }
            12 -> {
                capturedThis as StakingFragment
                StakingFragment.showFeeWarning(capturedThis)
            }
            13 -> {
                capturedThis as LidoStakingFragment
                LidoStakingFragment.readArguments(capturedThis)
            }
            14 -> {
                capturedThis as LidoVerifyFragment
                LidoVerifyFragment.readArguments(capturedThis)
            }
            15 -> {
                capturedThis as DarkEnergyShaderView
                DarkEnergyShaderView.createAnimator(capturedThis)
            }
            16 -> {
                capturedThis as DialogNavigator
                // Here the stored value is the navigator itself, not a screen, and the helper it
                // goes to is top-level.
                ErrorConvertDarkEnergyDialogKt.navigateNext(capturedThis)
            }
            17 -> {
                capturedThis as SwapLoadTradesBottomSheet
                SwapLoadTradesBottomSheet.readTradeParams(capturedThis)
            }
            18 -> {
                capturedThis as BaseBestOfferFragment
                BaseBestOfferFragment.createCapitalAnnotatedStringForBtc(capturedThis)
            }
            19 -> {
                capturedThis as MainSwapFragment
                MainSwapFragment.onNetworkFeesClosed(capturedThis)
            }
            20 -> {
                capturedThis as SwapAmountFragment
                SwapAmountFragment.readArguments(capturedThis)
            }
            21 -> {
                capturedThis as SwapBaseReceiveFragment
                SwapBaseReceiveFragment.readTradeMode(capturedThis)
            }
            22 -> {
                capturedThis as WhatsNewFragment
                WhatsNewFragment.readArguments(capturedThis)
            }
            23 -> {
                capturedThis as ManageDetailsFragment
                ManageDetailsFragment.readAccount(capturedThis)
            }
            24 -> {
                capturedThis as PurchaseCustomBottomSheet
                PurchaseCustomBottomSheet.readArguments(capturedThis)
            }
            25 -> {
                capturedThis as VerifyTransactionBottomSheet
                VerifyTransactionBottomSheet.openAuthDialogAction(capturedThis)
            }
            26 -> {
                capturedThis as SettingsAndSupportFragment
                SettingsAndSupportFragment.showSecurityPolicy(capturedThis)
            }
            27 -> {
                capturedThis as SettingsFragment
                SettingsFragment.showNotificationSettings(capturedThis)
            }
            28 -> {
                capturedThis as SolanaGeneratingFragment
                SolanaGeneratingFragment.onContinueClicked(capturedThis)
            }
            else -> {
                capturedThis as BaseSpeedUpDialog
                // Reached by id 29 and by any other id not matched above.
                BaseSpeedUpDialog.readBalanceInfo(capturedThis)
            }
        }
    }
}
