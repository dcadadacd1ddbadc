package com.ralrator.mewwalletui.feature.send.fragment

class BaseSendFragmentBalanceUpdateHelper1(private val fragment: BaseSendFragment) : (Boolean) -> Unit {

    /**
     * Passes the update flag through to onBalanceUpdated without changing it.
     */
    override fun invoke(updated: Boolean) {
        fragment.onBalanceUpdated(updated)
    }
}
