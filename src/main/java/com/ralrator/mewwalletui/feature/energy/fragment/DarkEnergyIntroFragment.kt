/*
 * Shows the dark energy intro as a Compose screen inside a fragment: view model state feeds
 * DarkEnergyIntroScreen, and user actions go back through dispatch. View model events are observed
 * during composition. Close either closes the intro at once or sets a pending flag that is retried
 * on resume. Auth opens a PIN/biometry dialog, and on success the encrypt helper goes to the view
 * model. While the intro is shown the window is full-screen with a transparent status bar, and
 * default bar settings are restored on close or view destruction.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.graphics.Color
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
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.DialogHost
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.DialogRegistry
import com.ralrator.mewwalletui.core.navigation.dialog.LocalDialogNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentDarkEnergyIntroBinding
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroAction
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroEvent
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroRoute
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroScreen
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.intro.ErrorConvertDarkEnergyDialog
import com.ralrator.mewwalletui.feature.main.util.LockHelper

class DarkEnergyIntroFragment :
    Hilt_DarkEnergyIntroFragment<FragmentDarkEnergyIntroBinding?>() {

    /**
     * Scoped to this fragment, so the same view model serves the whole composition and the event
     * handlers below.
     */
    private val viewModel by viewModels<DarkEnergyIntroViewModel>()

    // Set when a close was requested while the intro could not close; retried on resume
    private var isClosePending = false

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentDarkEnergyIntroBinding =
        FragmentDarkEnergyIntroBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentStatusBar()

        binding?.darkEnergyIntroComposeView?.apply {
            // Composition is disposed with the fragment's view rather than the fragment itself,
            // matching the binding's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MewTheme(true) {
                    // Remembered so one navigator survives recomposition; the same instance goes
                    // to ObserveUiEvents, the composition local and DialogHost, so dialog requests
                    // from any of them reach the one host.
                    val dialogNavigator = remember { DialogNavigator() }
                    ObserveUiEvents(
                        viewModel.events,
                        ScreenNavigator(rememberNavController()),
                        dialogNavigator = dialogNavigator,
                    ) { event ->
                        if (event is DarkEnergyIntroEvent) {
                            // Any event that is not a DarkEnergyIntroEvent is skipped by this
                            // lambda.
                            handleEvent(event)
                        }
                    }
                    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
                    val dialogRegistry = remember {
                        DialogRegistry().apply {
                            // Maps the ErrorConvertDarkEnergy route to its dialog, passing along
                            // the route's type.
                            dialog<DarkEnergyIntroRoute.ErrorConvertDarkEnergy> {
                                ErrorConvertDarkEnergyDialog(it.type)
                            }
                        }
                    }
                    CompositionLocalProvider(LocalDialogNavigator provides dialogNavigator) {
                        // DialogHost comes after the screen in the Box, so it is drawn on top of
                        // it.
                        Box {
                            DarkEnergyIntroScreen(state, viewModel::dispatch)
                            DialogHost(dialogRegistry, dialogNavigator)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Restores the bars here too, covering teardown paths that never went through closeIntro.
        setDefaultScreenParams()
        super.onDestroyView()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Reapplied on every resume so the intro keeps its transparent full-screen look.
        setTransparentStatusBar()
        if (isClosePending) {
            // The flag is cleared first; the posted check sets it again if closing is still not
            // allowed, so the retry repeats on each later resume.
            isClosePending = false
            // Posting runs the check after the current message, so it sees the lock and transactor
            // state as they are once resume has finished.
            view?.post {
                if (canCloseNow()) {
                    closeIntro()
                } else {
                    isClosePending = true
                }
            }
        }
    }

    private fun handleEvent(event: DarkEnergyIntroEvent) {
        when (event) {
            is DarkEnergyIntroEvent.Close -> {
                if (canCloseNow()) {
                    closeIntro()
                } else {
                    isClosePending = true
                }
            }
            DarkEnergyIntroEvent.Auth -> authentication()
        }
    }

    /**
     * True only when the app is unlocked and this fragment is the transactor's current one; for
     * example, a Close that arrives behind the lock screen returns false and is deferred.
     */
    private fun canCloseNow(): Boolean =
        LockHelper.isAppLocked().not() && mainActivity?.fragmentTransactor?.current == this

    private fun closeIntro() {
        setDefaultScreenParams()
        // The bars are reset before closing, and the view model's shouldCloseParent result is
        // passed to close as a bundle.
        close(viewModel.shouldCloseParent().toBundle())
    }

    private fun authentication() {
        AuthenticationDialogLauncher(
            R.string.dark_energy_claim_pin_title,
            R.string.dark_energy_claim_biometry_title
        ).apply {
            // Only the correct-PIN path is wired; it forwards the encrypt helper to onAuthSuccess.
            onCorrectPinEnteredListener = ::onAuthSuccess
        }.launch(requireActivity(), childFragmentManager)
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        viewModel.onAuthSuccess(encryptHelper)
    }

    private fun setDefaultScreenParams() {
        val window = activity?.window ?: return
        SystemBarsUtils.setFullScreenMode(window, false)
        SystemBarsUtils.setStatusBarLight(
            window,
            window.context.getColor(R.color.surface_primary)
        )
    }

    private fun setTransparentStatusBar() {
        val window = activity?.window ?: return
        SystemBarsUtils.setFullScreenMode(window, true)
        SystemBarsUtils.setStatusBarLight(window, Color.TRANSPARENT)
    }


    override fun onBackPressed(): Boolean {
        viewModel.dispatch(DarkEnergyIntroAction.CloseClicked)
        // Always consumes the back press; whether the intro actually closes depends on how the
        // view model handles CloseClicked.
        return true
    }

    companion object {
        fun newInstance(): DarkEnergyIntroFragment = DarkEnergyIntroFragment()
    }

}
