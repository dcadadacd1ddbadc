/*
 * Hosts the Earn tab as a fragment whose content is a Compose screen driven by an MVI view model.
 * Spinner clicks, tab selection, blockchain changes, app-wide Lido requests and in-screen input
 * all become EarnAction values passed to viewModel.dispatch. State flows back into EarnScreen, and
 * one-shot EarnEvent values return through ObserveUiEvents to handleEarnEvent. That handler opens
 * fragments through parent, shows bottom sheets, opens a web page or posts to the app view model.
 * ScreenLoaded is dispatched each time the view is created, after the Compose content is set.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkType
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentMainEarnBinding
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment
import com.ralrator.mewwalletui.feature.earn.mvi.EarnAction
import com.ralrator.mewwalletui.feature.earn.mvi.EarnEvent
import com.ralrator.mewwalletui.feature.earn.ui.EarnScreen
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel
import com.ralrator.mewwalletui.feature.energy.fragment.TradeHoldIntroFragment
import com.ralrator.mewwalletui.feature.main.fragment.AdBannerFullscreenFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.util.IsoHelper
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnFragment : Hilt_EarnFragment<FragmentMainEarnBinding>(), BlockchainUiCallback {
    /**
     * Scoped to the fragment, not its view, so state survives view recreation and each new
     * composition reads the same stateFlow.
     */
    private val viewModel: EarnMviViewModel by viewModels()

    /**
     * Returns null whenever binding is null, so callers must handle a missing spinner.
     */
    override fun getBlockchainSpinner(): BlockchainSpinner? =
        binding?.mainEarnBlockchain
    override val fragmentTag: String
        get() = TAG

    override fun onBlockchainSpinnerClick() {
        viewModel.dispatch(EarnAction.BlockchainSpinnerClicked)
    }

    override fun onBlockchainSpinnerItemClick() {
        viewModel.dispatch(EarnAction.BlockchainSpinnerItemSelected)
    }

    /**
     * Applies light status and navigation bar colours on every tab selection, then tells the view
     * model. The bar colours are skipped when the fragment has no activity, but FragmentSelected
     * is still dispatched.
     */
    override fun onFragmentSelected() {
        activity?.window?.let { window ->
            requireContext().run {
                SystemBarsUtils.setStatusBarLight(window, getColor(R.color.surface_light_background))
                SystemBarsUtils.setNavigationBarLight(window, getColor(R.color.neutral_light))
            }
        }
        viewModel.dispatch(EarnAction.FragmentSelected)
    }

    companion object {
        const val TAG = "EarnFragment"

        /**
         * An empty arguments bundle is attached; the screen takes no launch parameters.
         */
        fun newInstance(): EarnFragment = EarnFragment().apply {
            arguments = Bundle()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentMainEarnBinding {
        return FragmentMainEarnBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app-level OPEN_LIDO event is only forwarded as an action. The view model then
        // decides which EarnEvent, if any, to emit, so Lido opens through the same event path as
        // in-screen taps.
        appViewModel?.observe<Any?>(this, AppViewModel.Event.OPEN_LIDO) {
            viewModel.dispatch(EarnAction.OpenLidoRequested)
        }

        binding?.earnComposeView?.apply {
            // Disposes the composition when the view's lifecycle owner is destroyed rather than
            // when the window detaches. A recreated view therefore gets a fresh composition bound
            // to the new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MewTheme {
                    // Collection pauses while the lifecycle is below STARTED and resumes with the
                    // latest state.
                    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
                    val navigator = ScreenNavigator(rememberNavController())

                    // Only EarnEvent instances are handled; any other event type falls through the
                    // when and is ignored.
                    ObserveUiEvents(viewModel.events, navigator) { event ->
                        when (event) {
                            is EarnEvent -> handleEarnEvent(event)
                        }
                    }

                    // Zero content insets stop the Scaffold from adding system bar padding,
                    // because the fragment sets bar colours itself in onFragmentSelected.
                    Scaffold(contentWindowInsets = WindowInsets(0, 0, 0, 0)) { padding ->
                        EarnScreen(
                            state = state,
                            onAction = viewModel::dispatch,
                            modifier = Modifier.padding(padding),
                        )
                    }
                }
            }
        }

        // The region ISO code is read from the device context and sent once per view creation with
        // ScreenLoaded.
        val isoCode = IsoHelper.getIsoCode(requireContext())
        viewModel.dispatch(EarnAction.ScreenLoaded(isoCode))
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // isInitializing is passed through unchanged, letting the view model tell a first restore
        // apart from a user switch.
        viewModel.dispatch(EarnAction.BlockchainChanged(blockchain, isInitializing))
    }

    private fun handleEarnEvent(event: EarnEvent) {
        when (event) {
            is EarnEvent.NavigateToStakingInfo -> {
                parent.openFragment(StakingInformationFragment.newInstance())
            }
            is EarnEvent.NavigateToLidoBalance -> {
                parent.openFragment(LidoBalanceFragment.newInstance())
            }
            is EarnEvent.NavigateToTradeHoldIntro -> {
                parent.openFragment(TradeHoldIntroFragment.newInstance())
            }
            is EarnEvent.NavigateToAdBannerFullscreen -> {
                parent.openFragment(AdBannerFullscreenFragment.newInstance(event.bannerInfo))
            }
            is EarnEvent.OpenExternalUrl -> {
                LaunchUtils.openWebSite(requireContext(), event.url)
            }
            is EarnEvent.ShowSwitchNetworkSheet -> {
                // This sheet is handed parentFragmentManager, while the create-wallet sheet below
                // is shown on childFragmentManager.
                SwitchNetworkBottomSheet.newInstance(SwitchNetworkType.EARN, parentFragmentManager)
            }
            is EarnEvent.ShowCreateWalletPrompt -> {
                // isForStaking picks the staking title, text and button. Otherwise the Lido title
                // and text are paired with the yfi button string.
                val (titleRes, textRes, buttonRes) = if (event.isForStaking) {
                    Triple(
                        R.string.staking_create_wallet_title,
                        R.string.staking_create_wallet_text,
                        R.string.staking_create_wallet_button
                    )
                } else {
                    Triple(
                        R.string.lido_create_wallet_title,
                        R.string.lido_create_wallet_text,
                        R.string.yfi_create_wallet_button
                    )
                }
                OneButtonBottomSheet.newInstance(getString(titleRes), getString(textRes), getString(buttonRes))
                    .apply {
                        // Tapping the sheet's button sends the user to wallet creation through
                        // parent.
                        callback = { parent.goToCreateWallet() }
                    }.show(childFragmentManager)
            }
            is EarnEvent.NavigateToMarketToken -> {
                parent.openFragment(MarketCollectionTokenFragment.newInstance(event.meta))
            }
            is EarnEvent.NavigateToSwap -> {
                // Swap is not opened here. A MARKET_ASSET event with type SWAP and the token
                // address is posted to the shared app view model, so navigation is left to
                // whatever observes that event.
                appViewModel?.postValue(
                    AppViewModel.Event.MARKET_ASSET,
                    MarketAssetAction(MarketAssetAction.Type.SWAP, event.address),
                )
            }
        }
    }
}
