package com.ralrator.mewwalletui.feature.send.fragment

class OnBalanceUpdatedReference(private val fragment: BaseSendFragment) : (Boolean) -> Unit {

    /**
     * Passes the error flag through to onBalanceUpdated without changing it.
     */
    override fun invoke(hasError: Boolean) {
        fragment.onBalanceUpdated(hasError)
    }
}
