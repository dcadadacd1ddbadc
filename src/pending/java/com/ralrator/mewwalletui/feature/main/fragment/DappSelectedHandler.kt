/*
 * Switches the parent's selected menu item to the dapp entry, then posts DAPP_OPEN_URL carrying
 * the chosen DappInfo.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel

class DappSelectedHandler(private val fragment: MainWalletFragment): (DappInfo) -> Unit {
    override fun invoke(data: DappInfo) {
        fragment.parent.setMenuItem(R.id.main_menu_dapp)
        // Skipped when appViewModel is null, though the menu change above has already happened.
        fragment.appViewModel?.postValue(AppViewModel.Event.DAPP_OPEN_URL, data)
    }
}
