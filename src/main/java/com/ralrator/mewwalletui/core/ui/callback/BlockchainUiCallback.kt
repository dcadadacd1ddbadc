/*
 * Lets a screen react to the selected blockchain. callUpdateBlockChainViews moves the optional
 * spinner to the given blockchain, has the implementer refresh its views, then sets itself as the
 * spinner's callback. pause closes an open drop-down. Without a spinner, both only refresh views
 * or do nothing.
 */
package com.ralrator.mewwalletui.core.ui.callback

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner

interface BlockchainUiCallback {

    fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean)

    fun getBlockchainSpinner(): BlockchainSpinner? {
        return null
    }

    fun onBlockchainSpinnerClick() {}

    fun onBlockchainSpinnerItemClick() {}

    fun callUpdateBlockChainViews(
        isInitializing: Boolean,
        blockchain: Blockchain = Preferences.persistent.blockchain
    ) {
        getBlockchainSpinner()?.updateSelection(blockchain)
        updateBlockChainViews(blockchain, isInitializing)
        getBlockchainSpinner()?.setCallback(this)
    }

    fun pause() {
        getBlockchainSpinner()?.closeDropDown()
    }

}
