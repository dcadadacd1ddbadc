/*
 * Shows the screen that comes before recovery-phrase entry in the restore flow. It reads the
 * generating mode from its arguments and records an analytics event when it is shown and another
 * when the user continues. It then pushes the phrase-entry fragment with the same mode. Build it
 * through newInstance so the mode is stored under the "mode" key; without that key the screen
 * falls back to RESTORING.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentRecoveryPhraseHandyBinding
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class RecoveryPhraseHandyFragment : BaseBindingActivityFragment<FragmentRecoveryPhraseHandyBinding>() {

    /**
     * The view model is created lazily on the first event and is scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val viewModel by lazy { ViewModelProvider(this)[AnalyticsViewModel::class] }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRecoveryPhraseHandyBinding =
        FragmentRecoveryPhraseHandyBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = requireBinding().root
        EdgeToEdge.regularScreen(root)

        // The typed getSerializable overload exists only from API 33
        val mode = arguments?.let {
            // Missing arguments, a missing key or a value of another type all end at the RESTORING
            // default.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("mode", GeneratingMode::class.java)
            } else {
                it.getSerializable("mode") as? GeneratingMode
            }
        } ?: GeneratingMode.RESTORING

        binding?.run {
            recoveryPhraseHandyToolbar.setNavigationOnClickListener { close() }

            // The continue event is submitted before the next fragment is added, and the mode read
            // once above is passed on unchanged.
            recoveryPhraseHandyContinue.clickWithDebounce {
                viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_RESTORE_CONTINUE)
                addFragment(EnterRecoveryPhraseFragment.newInstance(mode = mode))
            }
        }
        viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_RESTORE_SHOWN)
    }

    companion object {
        fun newInstance(mode: GeneratingMode): RecoveryPhraseHandyFragment {
            return RecoveryPhraseHandyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                }
            }
        }
    }
}
