/*
 * Shows the survey question screen, built in Compose, inside a view-binding fragment and reacts to
 * close events from a shared event bus. Hilt injects the bus before onViewCreated runs.
 * onViewCreated first starts a collector tied to the view lifecycle, which calls closeToFirst on
 * WhatBringsEvent.Close. It then puts WhatBringsScreen, wrapped in MewTheme, into the binding's
 * ComposeView.
 */
package com.ralrator.mewwalletui.feature.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.databinding.FragmentWhatBringsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WhatBringsFragment : Hilt_WhatBringsFragment<FragmentWhatBringsBinding>() {
    companion object {
        fun newInstance() = WhatBringsFragment()
    }

    @Inject
    lateinit var globalEventBus: GlobalEventBus

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ) = FragmentWhatBringsBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the view is at least STARTED, is cancelled on stop,
            // and is relaunched with a fresh collect on the next start, so events are never
            // handled after the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                globalEventBus.events.collect { event ->
                    when (event) {
                        is WhatBringsEvent.Close -> closeToFirst()
                    }
                }
            }
        }

        binding?.whatBringsComposeView?.apply {
            // The composition is disposed when the fragment view's lifecycle is destroyed rather
            // than on window detach, so it stays alive across detaches and ends with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MewTheme {
                    WhatBringsScreen()
                }
            }
        }
    }
}
