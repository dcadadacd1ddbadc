/*
 * Posts a CREATE_WALLET event with a fresh Any() payload; nothing is posted when appViewModel is
 * null.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel

class CreateWalletAction(private val fragment: MainWalletFragment): () -> Unit {
    override fun invoke() {
        fragment.appViewModel?.postValue(AppViewModel.Event.CREATE_WALLET, Any())
    }
}
