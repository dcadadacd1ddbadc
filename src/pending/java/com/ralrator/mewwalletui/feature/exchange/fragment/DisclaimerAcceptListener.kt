/*
 * On accept, marks the swap disclaimer as accepted in persistent preferences first, then runs the
 * fragment's preview flow.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.preference.Preferences

private class DisclaimerAcceptListener(
    private val fragment: SwapAmountFragment
) : SwapDisclaimerClickListener {

    override fun onAccept() {
        Preferences.persistent.setSwapDisclaimerAccepted()
        fragment.handlePreview()
    }
}
