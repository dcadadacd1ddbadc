/*
 * Sends a view click to one of twenty-two static handlers on fragment and bottom-sheet classes,
 * passing the stored fragment and the clicked view. The kind fixed at construction picks the
 * branch on every click. Because the field is typed Fragment, every target must be a Fragment. Its
 * cast to the handler's exact class is checked only when a click arrives.
 */
package com.ralrator.mewwalletui.core.ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment;
import com.ralrator.mewwalletui.feature.account.fragment.AccountStocksFragment;
import com.ralrator.mewwalletui.feature.backup.fragment.DoubleCheckFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.LidoDisclaimerBottomSheet;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingDisclaimerBottomSheet;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingUpgradeBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment;
import com.ralrator.mewwalletui.feature.exchange.dialog.NoOffersBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.fragment.CommonBestOfferFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAssetsFragment;
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionsSearchFragment;
import com.ralrator.mewwalletui.feature.send.dialog.AddMemoDialog;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.settings.fragment.RecoveryPhraseSettingsFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment;
import com.ralrator.mewwalletui.feature.wallet_connect.WCSessionRequestBottomSheet;

// Shared click listener; kind selects which fragment's handler receives the click.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's whole life, so this fragment stays reachable for as long as the
     * listener is.
     */
    public final Fragment fragment;
    public final int kind;

    /**
     * kind comes first and the fragment second, the reverse of the Object-target listeners in this
     * package. Because the two parameter types differ, a call with the arguments swapped does not
     * compile.
     */
    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Values 0 to 20 select a named handler. Kind 21 and every other value, negative ones
        // included, go to WCSessionRequestBottomSheet.initUI$lambda$0.
        switch (kind) {
            case 0:
                // A kind-0 listener therefore needs a BaseLayoutDialog as its fragment; otherwise
                // the cast fails with ClassCastException at click time.
                BaseLayoutDialog.bindView$lambda$3((BaseLayoutDialog) fragment, view);
                return;
            case 1:
                BaseChooseRecipientFragment.initView$lambda$6((BaseChooseRecipientFragment) fragment, view);
                return;
            case 2:
                AccountStocksFragment.initView$lambda$4((AccountStocksFragment) fragment, view);
                return;
            case 3:
                DoubleCheckFragment.initView$lambda$3((DoubleCheckFragment) fragment, view);
                return;
            case 4:
                DappWebViewFragment.initWebView$lambda$3((DappWebViewFragment) fragment, view);
                return;
            case 5:
                // DebugFragment also has handlers reached through BaseDialogClickListener kind 5
                // and ScreenClickListener kind 5. Only the lambda suffix, here $lambda$6, tells
                // them apart, so the kind must match the intended handler.
                DebugFragment.debugContent$lambda$6((DebugFragment) fragment, view);
                return;
            case 6:
                LidoDisclaimerBottomSheet.initView$lambda$2((LidoDisclaimerBottomSheet) fragment, view);
                return;
            case 7:
                StakingDisclaimerBottomSheet.initUI$lambda$1((StakingDisclaimerBottomSheet) fragment, view);
                return;
            case 8:
                // This handler differs from the one reached through BaseDialogClickListener kind
                // 6, which calls initUI$lambda$4 on the same sheet class.
                StakingUpgradeBottomSheet.initUI$lambda$6((StakingUpgradeBottomSheet) fragment, view);
                return;
            case 9:
                StakingInformationFragment.onViewCreated$lambda$6((StakingInformationFragment) fragment, view);
                return;
            case 10:
                LidoStakingFragment.onViewCreated$lambda$2((LidoStakingFragment) fragment, view);
                return;
            case 11:
                NoOffersBottomSheet.onViewCreated$lambda$1((NoOffersBottomSheet) fragment, view);
                return;
            case 12:
                CommonBestOfferFragment.initView$lambda$1((CommonBestOfferFragment) fragment, view);
                return;
            case 13:
                SwapAssetsFragment.onViewCreated$lambda$3$lambda$2((SwapAssetsFragment) fragment, view);
                return;
            case 14:
                ManageAccountsFragment.onViewCreated$lambda$1((ManageAccountsFragment) fragment, view);
                return;
            case 15:
                MarketCollectionsSearchFragment.onViewCreated$lambda$2((MarketCollectionsSearchFragment) fragment, view);
                return;
            case 16:
                AddMemoDialog.bindView$lambda$3((AddMemoDialog) fragment, view);
                return;
            case 17:
                // VerifyNftBottomSheet is reached from three listeners with different handlers.
                // Here it is initUI$lambda$3, through BaseDialogClickListener kind 9 it is
                // initUI$lambda$1, and through ScreenClickListener kind 18 it is initUI$lambda$21.
                VerifyNftBottomSheet.initUI$lambda$3((VerifyNftBottomSheet) fragment, view);
                return;
            case 18:
                VerifyTransactionBottomSheet.initUI$lambda$2((VerifyTransactionBottomSheet) fragment, view);
                return;
            case 19:
                RecoveryPhraseSettingsFragment.initView$lambda$2((RecoveryPhraseSettingsFragment) fragment, view);
                return;
            case 20:
                SettingsAndSupportFragment.initView$lambda$2((SettingsAndSupportFragment) fragment, view);
                return;
            default:
                WCSessionRequestBottomSheet.initUI$lambda$0((WCSessionRequestBottomSheet) fragment, view);
                return;
        }
    }
}
