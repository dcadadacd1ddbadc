/*
 * Works like ActionDispatcher2 but with its own table: the selector fixed at construction picks
 * one branch, which casts the captured target and either returns a value or triggers a screen
 * action. Selectors 2, 3 and 4 hand back objects (an input method service, a current value, an
 * API), while most others call a fragment or sheet handler. Selector 0 repeats ActionDispatcher2's
 * selector 0 exactly, but every other number maps to a different handler, so numbers from the two
 * classes must not be mixed up. Any selector outside 0 to 28 falls through to the else branch.
 */
package app.dispatch

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.ralrator.mewwalletbl.core.api.BaseClient
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountStocksFragment
import com.ralrator.mewwalletui.feature.account.view.AccountDetailsButtonView
import com.ralrator.mewwalletui.feature.backup.fragment.BackedUpFragment
import com.ralrator.mewwalletui.feature.binance.dialog.MoveInitiatedBottomSheet
import com.ralrator.mewwalletui.feature.binance.fragment.GotBnbFragment
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyShaderScreenKt
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDetailsFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapQuestionBottomSheet
import com.ralrator.mewwalletui.feature.exchange.view.TokenInputView
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import com.ralrator.mewwalletui.feature.market.chart.SparkLineView
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment
import com.ralrator.mewwalletui.feature.settings.fragment.PinAndAuthenticationFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportFragment
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseTxCancelBottomSheet
import com.ralrator.mewwalletui.feature.wallet_connect.WCSendTransactionBottomSheet
import tasks.Cancellable
import input.TextInputHost
import state.ValueSource

// Provides a value or runs an action for the handler picked by the selector.
class ProviderDispatcher(val target: Any?, val selector: Int) : Function0<Any?> {
    /**
     * Only selector 0 tolerates a null target. Every other branch casts to a non-null type, so a
     * null target with any of those selectors throws.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // A null helper yields false. Otherwise the FlagProvider result must be a Boolean,
                // or the cast throws.
                val helper = target as LayoutHelper?
                if (helper != null) FlagProvider(helper, 1).invoke() as Boolean else false
            }

            1 -> {
                (target as Cancellable).cancel()
                // Whatever cancel returns is discarded and Unit is returned, so callers always see
                // the same result.
                Unit
            }

            // Looks up the input method service through the host view's context. If
            // getSystemService returns null, the cast to the non-null InputMethodManager type
            // throws instead of returning null.
            2 -> (target as TextInputHost).view.context.getSystemService("input_method") as InputMethodManager

            // Reads the source's current value at call time, so separate invokes can return
            // different values.
            3 -> (target as ValueSource).current()

            // Each call goes through BaseClient.createApi again; the dispatcher itself keeps no
            // cached API.
            4 -> BaseClient.createApi(target as BaseClient)

            5 -> AccountDetailsFragment.onSendClicked(target as AccountDetailsFragment)

            6 -> AccountStocksFragment.onBuyStocksClicked(target as AccountStocksFragment)

            7 -> AccountDetailsButtonView.onSendClicked(target as AccountDetailsButtonView)

            8 -> BackedUpFragment.onDoneClicked(target as BackedUpFragment)

            9 -> MoveInitiatedBottomSheet.closeSheet(target as MoveInitiatedBottomSheet)

            10 -> GotBnbFragment.onContinueClicked(target as GotBnbFragment)

            11 -> ComicsFragment.runPageSelection(target as ComicsFragment)

            12 -> CryptoSafetyFragment.createViewModel(target as CryptoSafetyFragment)

            13 -> DebugFragment.closeFragment(target as DebugFragment)

            14 -> LidoStakingFragment.acceptDisclaimer(target as LidoStakingFragment)

            // The target for this branch is a navigator, not a fragment.
            15 -> DarkEnergyShaderScreenKt.navigateBack(target as ScreenNavigator)

            16 -> MainSwapFragment.onSettingsClick(target as MainSwapFragment)

            17 -> SwapDetailsFragment.onCloseClicked(target as SwapDetailsFragment)

            18 -> SwapQuestionBottomSheet.onGotItClicked(target as SwapQuestionBottomSheet)

            19 -> TokenInputView.resolveTextSizeMax(target as TokenInputView)

            20 -> MainParentFragment.notifyCurrentFragmentSelected(target as MainParentFragment)

            21 -> WhatsNewFragment.dismissScreen(target as WhatsNewFragment)

            // Takes a plain Context, like selector 17 in ActionDispatcher2.
            22 -> SparkLineView.loadGreenColor(target as Context)

            23 -> VerifyNftBottomSheet.onConfirmClicked(target as VerifyNftBottomSheet)

            24 -> BaseSendFragment.clearShouldMax(target as BaseSendFragment)

            25 -> EthSendFragment.showFeeDialogIfValid(target as EthSendFragment)

            26 -> PinAndAuthenticationFragment.onChangePinClicked(target as PinAndAuthenticationFragment)

            27 -> SolanaImportFragment.onImportClicked(target as SolanaImportFragment)

            // Selector 28 is the last numbered case. Selector 29 and any other unlisted value
            // reach the approve handler in the else branch below.
            28 -> BaseTxCancelBottomSheet.submitCancelAttempt(target as BaseTxCancelBottomSheet)

            else -> WCSendTransactionBottomSheet.onApproveClicked(target as WCSendTransactionBottomSheet)
        }
    }
}
