/*
 * Shows a wallet token list whose mode (real-world assets or crypto) and title come from the
 * fragment arguments and are passed to the view model in onViewCreated. A chain chip above the
 * list sends blockchain choices to the view model as actions. A Compose view renders the view
 * model's state flow and hosts bottom sheets over it. One-off events come back through
 * ObserveUiEvents and become a back-stack pop or a new fragment transaction. Each resume asks the
 * view model to refresh.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.toMarketCollectionMeta
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetHost
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetRegistry
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentWalletAllTokensBinding
import com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet.MainSheetRoute
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.market.util.BlockchainChipHelper

class WalletAllTokensFragment : Hilt_WalletAllTokensFragment<FragmentWalletAllTokensBinding>() {

    companion object {
        private const val ARG_IS_RWA = "is_rwa"
        private const val ARG_TITLE = "title"

        /**
         * Both values go into the arguments bundle so they survive fragment recreation; a null
         * title is stored as null and replaced by a default in onViewCreated.
         */
        fun newInstance(isRwa: Boolean, title: String? = null): WalletAllTokensFragment {
            return WalletAllTokensFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_RWA, isRwa)
                    putString(ARG_TITLE, title)
                }
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWalletAllTokensBinding =
        FragmentWalletAllTokensBinding.inflate(inflater, container, attachToRoot)

    private val viewModel: WalletAllTokensViewModel by viewModels()

    private fun handleEvent(event: WalletAllTokensEvent) {
        when (event) {
            is WalletAllTokensEvent.Close -> {
                parentFragmentManager.popBackStack()
            }
            is WalletAllTokensEvent.OpenDisplayDataSheet -> {}
            is WalletAllTokensEvent.OpenTokenDetails -> {
                // Adds the token detail screen on top with a horizontal animation, built from the
                // token's collection meta, a true flag and the token address; if mainActivity or
                // its fragmentTransactor is null, nothing is added.
                mainActivity?.fragmentTransactor?.add(
                    MarketCollectionTokenFragment.newInstance(
                        event.token.toMarketCollectionMeta(),
                        true,
                        event.token.address,
                    ),
                    FragmentTransactor.Animate.HORIZONTAL
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both give false, so the default mode is crypto.
        val isRwa = arguments?.getBoolean(ARG_IS_RWA) ?: false
        // An explicit title wins; otherwise the mode picks the string, e.g. isRwa true with no
        // title gives R.string.stocks_and_etfs.
        val title = arguments?.getString(ARG_TITLE) ?: if (isRwa) getString(R.string.stocks_and_etfs) else getString(R.string.crypto)
        // init runs before the chip setup below reads viewModel.state.blockchain, so the chip
        // starts from the state as it is after init.
        viewModel.init(isRwa, title)

        binding?.walletAllTokensChainChip?.applyStatusBarsTopMargin()
        binding?.walletAllTokensChainChip?.let { anchor ->
            BlockchainChipHelper.setupChainSpinner(
                anchor,
                requireContext(),
                viewModel.state.blockchain,
            ) { chain ->
                viewModel.dispatch(WalletAllTokensAction.BlockchainSelected(chain))
            }
        }

        binding?.walletAllTokensComposeView?.run {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MewTheme {
                    // Collection pauses while the lifecycle is below STARTED, so no state is
                    // collected in the background.
                    val renderState by viewModel.stateFlow.collectAsStateWithLifecycle()
                    val screenNavigator = ScreenNavigator(rememberNavController())
                    val sheetNavigator = remember { SheetNavigator() }
                    // Remembered so the route-to-content mapping is built once per composition;
                    // only MainSheetRoute.DisplayData is registered, drawing
                    // displayDataSheetContent.
                    val sheetRegistry = remember {
                        SheetRegistry().apply {
                            sheet<MainSheetRoute.DisplayData> {
                                displayDataSheetContent(it)
                            }
                        }
                    }

                    // Events that are not WalletAllTokensEvent are ignored here.
                    ObserveUiEvents(viewModel.events, screenNavigator, sheetNavigator) { event ->
                        if (event is WalletAllTokensEvent) handleEvent(event)
                    }

                    // Exposes sheetNavigator through LocalSheetNavigator so composables inside the
                    // screen can open sheets that SheetHost then draws.
                    CompositionLocalProvider(LocalSheetNavigator provides sheetNavigator) {
                        // Sheets are drawn over the screen content
                        Box {
                            WalletAllTokensScreen(renderState, viewModel::dispatch)
                            SheetHost(sheetRegistry, sheetNavigator)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, including a return from the token details screen, so the list reloads
     * each time.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        viewModel.refresh()
    }
}
