/*
 * Shows the screen that offers ways to restore a wallet, driven by the GeneratingMode passed in
 * through newInstance's argument bundle. onViewCreated reads that mode back and wires the
 * toolbar's back navigation to close(). The recovery-phrase option opens
 * RecoveryPhraseHandyFragment with the same mode. A further option is shown only when
 * SamsungBlockchainUtils.isAvailable() is true; it closes this screen and posts
 * MAIN_LINK_BLOCKCHAIN to the app view model.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentRestoreExistingBinding
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode

class RestoreExistingFragment : BaseBindingActivityFragment<FragmentRestoreExistingBinding>() {

    companion object {
        /**
         * Stores the mode under the "mode" key that onViewCreated reads; callers that pass nothing
         * get RESTORING.
         */
        fun newInstance(mode: GeneratingMode = GeneratingMode.RESTORING) = RestoreExistingFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("mode", mode)
            this.arguments = bundle
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentRestoreExistingBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge.regularScreen(requireBinding().root)

        // The typed getSerializable overload exists only from API 33, so older versions use the
        // untyped call with a safe cast; a missing or wrong-typed value falls back to RESTORING
        // instead of throwing.
        val mode: GeneratingMode =
            (if (Build.VERSION.SDK_INT >= 33) arguments?.getSerializable(
                "mode", GeneratingMode::class.java
            ) else arguments?.getSerializable("mode") as? GeneratingMode) ?: GeneratingMode.RESTORING
        binding?.restoreExistingToolbar?.setNavigationOnClickListener {
            close()
        }
        binding?.restoreExistingRecoveryPhrase?.clickWithDebounce {
            addFragment(RecoveryPhraseHandyFragment.newInstance(mode))
        }
        // The option gets its visibility and click handler only when the check passes; on tap this
        // screen closes first, then the event goes to the app-level observer.
        if (SamsungBlockchainUtils.isAvailable()) {
            binding?.restoreExistingSamsungBlockchain?.isVisible = true
            binding?.restoreExistingSamsungBlockchain?.setOnClickListener {
                close()
                appViewModel?.postValue(AppViewModel.Event.MAIN_LINK_BLOCKCHAIN)
            }
        }
    }
}
