/*
 * Wraps the fragment as a function object that hands each advanced features result directly to
 * onAdvancedFeaturesResult, unchanged.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.opportunities.AdvancedFeaturesFragment

class AdvancedFeaturesResultHandler(private val receiver: MainWalletFragment): (AdvancedFeaturesFragment.Result) -> Unit {
    override fun invoke(data: AdvancedFeaturesFragment.Result) {
        receiver.onAdvancedFeaturesResult(data)
    }
}
