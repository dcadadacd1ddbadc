/*
 * Decides which banners, dialogs and snackbars the main wallet screen shows, based on the selected
 * blockchain, balances, the transaction list and stored preferences. The helpers share the
 * fragment's fields `blockchain`, `transactionsAdapter`, `viewModel`, `justGenerated` and
 * `energyUpdateHelper`, so the lateinit fields must be assigned before any helper runs. Each
 * banner helper sets its view visible when its condition holds and hides it otherwise. Dismiss
 * callbacks store the user's choice through Preferences. Navigation goes through
 * `parent.openFragment`.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.ForceBackupDialog
import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.ProceedWithoutBackupDialog
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.backup.fragment.BackUpFragment
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyMainFragment
import com.ralrator.mewwalletui.feature.energy.util.EnergyUpdateHelper
import com.ralrator.mewwalletui.feature.main.adapter.MainWalletTransactionsAdapter
import com.ralrator.mewwalletui.feature.main.dialog.LoveMewShareSnackbar
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.util.LoveMewShareManager
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.view.NftSinglePaidBanner
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import com.ralrator.mewwalletui.feature.watchonly.dialog.AccountAlreadyInWalletDialog
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(),
    WalletPagerView.Callback, BlockchainUiCallback {

    companion object {
        fun newInstance() = MainWalletFragment()
    }

    /**
     * Read by every banner condition and by the blockchain-specific string lookups; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var blockchain: Blockchain
    private lateinit var transactionsAdapter: MainWalletTransactionsAdapter
    private lateinit var viewModel: MainWalletViewModel
    /**
     * Address of a newly added account. It is cleared only after the watch-only dialog has been
     * shown, so that dialog fires at most once per address.
     */
    private var justGenerated: Address? = null
    /**
     * The lambdas reach viewModel only when the helper invokes them, so creating this field does
     * not read the lateinit viewModel.
     */
    private val energyUpdateHelper = EnergyUpdateHelper(
        { viewModel.getEnergyInfo(it) },
        { viewModel.getSeasonRewardInfo(it) }
    )

    /**
     * When getPositionByAddress returns null, nothing is shown and justGenerated is kept, so a
     * later call can still find the card.
     */
    private fun showDialogIfAddedAccountWasWatchOnly() {
        val shouldScrollTo = getPositionByAddress(justGenerated)
        shouldScrollTo?.let { position ->
            AccountAlreadyInWalletDialog.newInstance(
                justGenerated!!
            ).show(childFragmentManager)

            scrollToCard(position)
            justGenerated = null
        }
    }

    /**
     * Returns the result of shouldShow(); the snackbar block is attached to that result through
     * alsoIfTrue.
     */
    private fun showLoveMewShareSnackbar() = LoveMewShareManager().shouldShow().alsoIfTrue {
        val loveMewSharingTitle = blockchain.getString(
            requireContext(), "love_mew_sharing_title"
        )

        // The title uses requireContext, which throws when the fragment is detached; this text
        // uses context?, so it may be null.
        val loveMewSharingText = context?.getString(R.string.love_mew_sharing_text)

        LoveMewShareSnackbar().run {
            show(requireView())

            setOnShareClick {
                LaunchUtils.shareText(
                    this@MainWalletFragment.context, loveMewSharingTitle, loveMewSharingText
                )
            }

            // The analytics event is submitted only while the fragment still has a context.
            this@MainWalletFragment.context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.LOVE_MEW_SHARE_SNACKBAR_SHOWN)
            }
        }
    }

    private fun showBuyAndReceiveEthereumTabs() {
        // All five conditions must hold: Ethereum, at least one address, balances summing to
        // exactly zero, no transactions loaded and buying allowed. For example, a single balance
        // of 1 wei keeps the buy window hidden.
        val applicableCondition = blockchain.isEthereum
                && getAddresses().isNotEmpty()
                && getBalances().sumOf { it.amount } == BigInteger.ZERO
                && transactionsAdapter.items.isEmpty()
                && PurchaseHelper.isAllowed(blockchain).buy

        binding?.mainWalletBuyWindow?.show(applicableCondition)
    }

    private fun showCreateWalletForScan() {
        OneButtonBottomSheet.newInstance(
            this@MainWalletFragment.getString(R.string.scan_create_wallet_title),
            blockchain.getString(
                requireContext(),
                "scan_create_wallet_text"
            ),
            this@MainWalletFragment.getString(R.string.scan_create_wallet_button)
        ).run {
            setCallback { parent.goToCreateWallet() }
            show(this@MainWalletFragment.childFragmentManager)
        }
    }

    private fun showExtraIncome() {
        // Uses the balance info of the currently selected pager card; when it is null, the banner
        // condition falls to false.
        val balanceInfo = getItem(getCurrentItem())?.balanceInfo

        // Shown when the current card holds more than 32 coins or the counted total is worth more than 32 coins
        val shouldShowBanner = blockchain.isEthereum
                && getBalances().isNotEmpty()
                && balanceInfo?.let {
            // The positive-price check prevents division by zero. divide(price, HALF_EVEN) keeps
            // the scale of the fiat sum, so a sum of 64001.00 at price 2000 gives 32.0005, which
            // rounds to 32.00 and is not greater than 32. A sum of 70000.00 gives 35.00, which
            // shows the banner even when the card balance is 10.
            it.price > BigDecimal.ZERO
                    && (it.balance > BigDecimal(32)
                    || getBalances()
                .filter { item -> item.inTotal }
                .sumOf { item -> item.totalFiat }
                    .divide(it.price, RoundingMode.HALF_EVEN) > BigDecimal(32))
        } ?: false

        val isBannerDisabled = Preferences.main.isExtraIncomeBannerDisabled()
        binding?.mainWalletExtraIncomeBanner?.isVisible = shouldShowBanner && !isBannerDisabled

        // The flag is stored before navigating, so the extra income screen opens at most once.
        // While the app is locked it is skipped, and a later call can still open it.
        if (!Preferences.main.isExtraIncomeScreenShown()
            && shouldShowBanner
            && !LockHelper.isAppLocked()
        ) {
            Preferences.main.setExtraIncomeScreenShown()
            parent.openFragment(
                ExtraIncomeFragment.newInstance()
            )
        }
    }

    private fun showEnergyBannerRemainder() {
        // Unconditionally hides the energy reminder banner.
        binding?.mainWalletEnergyBanner?.isVisible = false
    }

    private fun showEnergyNftBanner() = with(energyUpdateHelper) {
        // A local copy lets the click lambda below use the same non-null reward info that passed
        // the check.
        val nftSeasonRewardInfo = seasonRewardInBanner

        if (canShowEnergyBanner() && nftSeasonRewardInfo != null && Preferences.main.showEnergyBannerNft()) {
            binding?.mainWalletEnergyNftBanner?.isVisible = true
            // The close callback hides the banner and records the dismissal in Preferences.
            binding?.mainWalletEnergyNftBanner?.bind(NftSinglePaidBanner.Type.NFT) {
                binding?.mainWalletEnergyNftBanner?.isVisible = false
                Preferences.main.hideEnergyBannerNft()
            }
            binding?.mainWalletEnergyNftBanner?.clickWithDebounce {
                parent.openFragment(
                    EnergyMainFragment.newInstance(nftSeasonRewardInfo)
                )
            }
        } else {
            binding?.mainWalletEnergyNftBanner?.isVisible = false
        }
    }

    private fun showEnergySeasonBanner() {
        // Shown only when the helper reports the banner's season as the same one, the energy
        // banner may be shown and the user has not hidden it.
        if (energyUpdateHelper.isBannerSameSeason()
            && canShowEnergyBanner()
            && Preferences.main.showEnergyBanner()
        ) {
            binding?.mainWalletEnergySeasonBanner?.isVisible = true
            binding?.mainWalletEnergySeasonBanner?.bind(NftSinglePaidBanner.Type.SEASON) {
                binding?.mainWalletEnergySeasonBanner?.isVisible = false
                Preferences.main.hideEnergyBanner()
            }
            binding?.mainWalletEnergySeasonBanner?.clickWithDebounce {
                // The analytics event is sent before navigation and tags the banner type as the
                // season banner.
                viewModel.submitEvent(
                    AnalyticsEvent.Id.WALLET_ENERGY_BANNER_CLICKED,
                    Pair("type", "energy_season_banner")
                )
                parent.openFragment(
                    EnergyMainFragment.newInstance(true)
                )
            }
        } else {
            binding?.mainWalletEnergySeasonBanner?.isVisible = false
        }
    }

    private fun showForceBackupDialog() {
        // Runs only when the wallet is not backed up and at least one full address exists.
        if (!Preferences.wallet.isBackedUp() && !Preferences.wallet.getFullAddresses().isEmpty()) {
            ForceBackupDialog.newInstance(
                requireContext(),
                {
                    parent.openFragment(BackUpFragment.newInstance())
                },
                {
                    // Declining the backup opens a confirmation dialog. Confirming marks the
                    // force-backup dialog as already shown in both MainWalletStatesHelper and
                    // Preferences. The other choice calls this method again, which re-checks the
                    // backup state and can show the first dialog again.
                    ProceedWithoutBackupDialog.newInstance(
                        requireContext(),
                        {
                            MainWalletStatesHelper.setShouldShowForceBackupDialog(MainWalletStatesHelper.ForceBackupDialogState.ALREADY_SHOWN)
                            Preferences.main.setBackupDialogShown()
                        }, { showForceBackupDialog() }
                    ).show(childFragmentManager)
                }
            ).show(childFragmentManager)
        }
    }
}
