/*
 * Shows a static safety and security screen. Its only behavior is keeping the toolbar below the
 * status bar and closing when the toolbar's navigation icon is tapped.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSafetyAndSecurityBinding

class SafetyAndSecurityFragment : BaseBindingActivityFragment<FragmentSafetyAndSecurityBinding>() {

    companion object {
        fun newInstance() = SafetyAndSecurityFragment()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentSafetyAndSecurityBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike RestoreExistingFragment, which applies EdgeToEdge.regularScreen to the whole
        // root, this screen offsets only the toolbar by the status-bar inset.
        binding?.safetyAndSecurityToolbar?.applyStatusBarsTopMargin()

        binding?.safetyAndSecurityToolbar?.setNavigationOnClickListener {
            close()
        }
    }
}
