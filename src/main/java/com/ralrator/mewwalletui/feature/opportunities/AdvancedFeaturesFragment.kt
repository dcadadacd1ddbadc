/*
 * Screen that lists advanced features in a two-column grid with one action button. An optional
 * account is passed in through the arguments. With an account, the button observes SCAN_RESULT and
 * opens ScanFragment; the scan result closes this screen and is reposted as
 * ADVANCED_FEATURES_SCAN, wrapped in Result. Without an account, a bottom sheet prompts the user
 * to create a wallet, and its button posts Result(null) and closes the screen.
 */
package com.ralrator.mewwalletui.feature.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentAdvancedFeaturesBinding
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.opportunities.adapter.AdvancedFeaturesAdapter

class AdvancedFeaturesFragment : BaseBindingActivityFragment<FragmentAdvancedFeaturesBinding>() {

    companion object {
        /**
         * accountInfo may be null; it is stored under the same key that onViewCreated reads back.
         */
        fun newInstance(accountInfo: ExtBalanceInfo?) = AdvancedFeaturesFragment().apply {
            arguments = Bundle().apply {
                putParcelable("account_info", accountInfo)
            }
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // Applied on every resume, so the colour is restored when the user returns from a screen
        // opened on top, such as the scan screen.
        mainActivity?.setStatusBarColor(R.color.surface_secondary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.advancedFeaturesToolbar?.setNavigationOnClickListener {
            close()
        }

        binding?.advancedFeaturesToolbar?.setTitle(R.string.advanced_features_toolbar)
        binding?.advancedFeaturesContainer?.layoutManager = GridLayoutManager(context, 2)
        binding?.advancedFeaturesContainer?.adapter = AdvancedFeaturesAdapter()
        binding?.advancedFeaturesContainer?.isNestedScrollingEnabled = false
        binding?.advancedFeaturesContainer?.setHasFixedSize(false)
        // Read once per view creation and captured by the click listener; a null value sends taps
        // to the create-wallet sheet instead.
        val accountInfo = arguments?.getParcelableSafely("account_info", ExtBalanceInfo::class.java)
        binding?.advancedFeaturesButton?.setOnClickListener {
            accountInfo?.let {
                // The SCAN_RESULT observer is registered on each tap, before ScanFragment is
                // added, so it is in place when the scan screen posts.
                appViewModel?.observeSingle(
                    this,
                    AppViewModel.Event.SCAN_RESULT,
                    ::onScanResult
                )
                addFragment(
                    ScanFragment.newInstance(accountInfo)
                )
            } ?: run {
                showCreateWallet(
                    getString(R.string.advanced_features_create_wallet_title),
                    getString(R.string.advanced_features_create_wallet_description)
                )
            }
        }
    }

    /**
     * Closes this screen first, then forwards the scan result, which may be null, to
     * ADVANCED_FEATURES_SCAN.
     */
    private fun onScanResult(result: ScanFragment.Result?) {
        close()
        appViewModel?.postValue(
            AppViewModel.Event.ADVANCED_FEATURES_SCAN,
            Result(result)
        )
    }

    private fun showCreateWallet(title: String, description: String) {
        OneButtonBottomSheet.newInstance(
            title, description, getString(R.string.buy_history_create_wallet_button)
        ).also {
            // Posts Result(null) before closing, the reverse of the order in onScanResult.
            it.callback = {
                appViewModel?.postValue(
                    AppViewModel.Event.ADVANCED_FEATURES_SCAN,
                    Result(null)
                )
                close()
            }
        }.show(childFragmentManager)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentAdvancedFeaturesBinding {
        return FragmentAdvancedFeaturesBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Wraps a possibly null scan result, so the posted event value is a Result object even when no
     * scan happened.
     */
    data class Result(val scanResult: ScanFragment.Result?)
}
