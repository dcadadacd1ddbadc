/*
 * Shows the trade-and-hold intro screen as Compose content inside a view-binding fragment, and
 * switches the window to full-screen with a transparent status bar while this screen is showing.
 * Events from the view model pass through ObserveUiEvents into handleEvent. handleEvent either
 * closes the fragment, or closes it and opens the energy main screen. Closing, navigating,
 * pressing back and destroying the view each restore the default system bar settings first.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentTradeHoldIntroBinding
import com.ralrator.mewwalletui.feature.energy.mvi.TradeHoldIntroEvent
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroScreen
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TradeHoldIntroFragment : Hilt_TradeHoldIntroFragment<FragmentTradeHoldIntroBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the instance survives configuration changes.
     */
    private val viewModel: TradeHoldIntroViewModel by viewModels()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentTradeHoldIntroBinding =
        FragmentTradeHoldIntroBinding.inflate(inflater, container, attachToRoot)

    /**
     * System bars are reset before close(), so the next screen does not inherit full-screen mode.
     */
    private fun handleEvent(event: TradeHoldIntroEvent) {
        when (event) {
            is TradeHoldIntroEvent.Close -> {
                setDefaultScreenParams()
                this@TradeHoldIntroFragment.close()
            }

            is TradeHoldIntroEvent.NavigateToEnergyMain -> {
                setDefaultScreenParams()
                close()
                // The energy main screen is added only after this fragment has been closed.
                addFragment(EnergyScreenFragment.newInstance())
            }
        }
    }

    /**
     * The colour value 0 is the transparent colour int. Without an activity the let block is
     * skipped and the function returns null.
     */
    private fun setTransparentStatusBar() = activity?.window?.let { window ->
        SystemBarsUtils.setFullScreenMode(window, true)
        SystemBarsUtils.setStatusBarLight(window, 0)
    }

    private fun setDefaultScreenParams() = activity?.window?.let { window ->
        SystemBarsUtils.setFullScreenMode(window, false)
        SystemBarsUtils.setStatusBarLight(
            window,
            window.context.getColor(R.color.surface_primary)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is reapplied in onFragmentResume, so the transparent bars come back whenever this
        // screen resumes.
        setTransparentStatusBar()
        binding?.tradeHoldIntroComposeView?.apply {
            // Disposes the composition together with the fragment's view lifecycle instead of the
            // fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MewTheme {
                    val navigator = ScreenNavigator(rememberNavController())
                    // The safe cast drops any UiEvent that is not a TradeHoldIntroEvent.
                    ObserveUiEvents(viewModel.events, navigator) { uiEvent: UiEvent ->
                        (uiEvent as? TradeHoldIntroEvent)?.let { handleEvent(it) }
                    }
                    // User actions from the screen go straight to the view model's dispatch.
                    TradeHoldIntroScreen(viewModel::dispatch)
                }
            }
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        setTransparentStatusBar()
    }

    override fun onBackPressed(): Boolean {
        setDefaultScreenParams()
        close()
        // Returning true consumes the back press.
        return true
    }

    override fun onDestroyView() {
        // Restores the defaults even when the view is torn down without a Close event.
        setDefaultScreenParams()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = TradeHoldIntroFragment()
    }
}
