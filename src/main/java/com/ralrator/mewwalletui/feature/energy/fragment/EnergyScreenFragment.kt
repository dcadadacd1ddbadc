/*
 * Hosts the energy feature in a fragment by embedding a Compose navigation graph in its view. It
 * also listens on the shared event bus for close and network-change requests. On a fresh creation,
 * it stacks an intro fragment when the first balance has a conversion. The Compose tree reports
 * whether the main route is on top through isMainRouteShown, which onBackPressed reads to decide
 * whether to log the close analytics event.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentEnergyScreenBinding
import com.ralrator.mewwalletui.feature.energy.navigation.EnergyNavigation
import com.ralrator.mewwalletui.feature.energy.navigation.EnergyRoute
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnergyScreenFragment : Hilt_EnergyScreenFragment<FragmentEnergyScreenBinding>() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var globalEventBus: GlobalEventBus

    @Inject
    lateinit var darkEnergyRepository: DarkEnergyRepository

    /**
     * Starts true, so a back press before the nav graph reports its first entry counts as leaving
     * the main screen; it is updated from composition in a SideEffect.
     */
    private var isMainRouteShown = true

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentEnergyScreenBinding {
        return FragmentEnergyScreenBinding.inflate(inflater, container, attachToRoot)
    }

    private fun changeNetwork(blockchain: Blockchain) {
        // Does nothing when the requested chain is already persisted, so a repeated request does
        // not republish BLOCKCHAIN_CHANGED or reapply the theme.
        if (Preferences.persistent.blockchain != blockchain) {
            // The preference is written before publishing, so subscribers reading Preferences
            // already see the new chain.
            Preferences.persistent.blockchain = blockchain
            LiveDataBus.publish(BusEvent.BLOCKCHAIN_CHANGED, Pair(blockchain, false))
            blockchain.setActivityTheme(activity)
        }
    }

    private fun showIntroIfNeeded() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the repository emits its first non-null balance and reads it once;
            // later balance changes never reopen the intro from here.
            val conversion = darkEnergyRepository.balance.filterNotNull().first().conversion
            if (conversion != null) {
                // The intro appears only when that balance carries a conversion, and this screen
                // closes too when the callback's result reports the user closed it.
                addFragment(DarkEnergyIntroFragment.newInstance()) { closedByUser ->
                    if (closedByUser.getSingle()) {
                        close()
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (isMainRouteShown) {
            analyticsRepository.submitEvent(
                requireActivity().lifecycleScope,
                AnalyticsEvent.Id.DARK_ENERGY_MAIN_CLOSE_CLICKED
            )
        }
        // Always returns false, whichever route is shown; the analytics call only observes the
        // press.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a first creation, so a restored fragment does not add a second intro.
        if (savedInstanceState == null) {
            showIntroIfNeeded()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on each
            // return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                globalEventBus.events.collect { event ->
                    when {
                        event == EnergyEvent.Close -> close()
                        event is EnergyEvent.ChangeNetwork -> changeNetwork(event.blockchain)
                    }
                }
            }
        }

        binding?.energyScreenComposeView?.run {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MewTheme(true) {
                    val navController = rememberNavController()
                    val navBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
                    // The != false check makes a missing entry count as the main route: before the
                    // first emission the entry is null, and null != false is true.
                    val isMainRoute = navBackStackEntry?.destination?.hasRoute<EnergyRoute.Main>() != false

                    // SideEffect runs after each committed composition, so the field mirrors the
                    // latest route without being written during composition itself.
                    SideEffect {
                        isMainRouteShown = isMainRoute
                    }

                    // remember keeps one navigator and one bridge across recompositions; both
                    // receive values read through a possibly null mainActivity.
                    val fragmentNavigator = remember { FragmentNavigator(mainActivity?.fragmentTransactor) }
                    val eventBridge = remember { LegacyEventBridge(mainActivity?.appViewModel) }
                    EnergyNavigation(fragmentNavigator, eventBridge, navController)
                }
            }
        }
    }

    companion object {

        fun newInstance(): EnergyScreenFragment {
            return EnergyScreenFragment()
        }
    }
}
