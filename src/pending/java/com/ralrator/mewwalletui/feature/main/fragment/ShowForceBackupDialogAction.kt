/*
 * No-argument action that asks the held fragment to show its forced backup dialog.
 */
package com.ralrator.mewwalletui.feature.main.fragment

private class ShowForceBackupDialogAction(private val fragment: MainWalletFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.showForceBackupDialog()
    }

}
