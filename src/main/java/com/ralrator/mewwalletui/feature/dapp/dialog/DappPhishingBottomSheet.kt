/*
 * Shows a phishing warning sheet with three actions, and each one dismisses the sheet first. Close
 * only dismisses it, more details then opens a guide web page, and connect anyway then runs the
 * caller's callback.
 */
package com.ralrator.mewwalletui.feature.dapp.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetDappPhishingBinding

class DappPhishingBottomSheet : BaseBindingBottomSheet<BottomSheetDappPhishingBinding>() {
    /**
     * Kept only in memory and not in the fragment arguments, so an instance recreated by the
     * system has no callback and connect anyway only dismisses.
     */
    var onConnectAnywayClicked: (() -> Unit)? = null

    override val fragmentTag: String
        get() = "javaClass"

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetDappPhishingBinding.inflate(getThemedInflater(inflater), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    /**
     * Sets no listeners when binding is null.
     */
    private fun setupClickListeners() = binding?.apply {
        phishingClose.setOnClickListener {
            dismiss()
        }
        phishingMoreDetails.setOnClickListener { view ->
            dismiss()
            LaunchUtils.openWebSite(view.context, MORE_DETAILS_URL)
        }
        phishingConnectAnywayBtn.setOnClickListener {
            dismiss()
            // Runs after dismiss, and does nothing when no callback was given.
            onConnectAnywayClicked?.invoke()
        }
    }

    companion object {
        private const val MORE_DETAILS_URL =
            "https://guides.example/mini-guides-android/security/dangerous-links-to-web3-sites"

        /**
         * The default null callback gives a sheet whose connect button only dismisses it.
         */
        fun newInstance(onConnectAnywayClicked: (() -> Unit)? = null): DappPhishingBottomSheet {
            return DappPhishingBottomSheet().apply {
                this.onConnectAnywayClicked = onConnectAnywayClicked
            }
        }
    }
}
