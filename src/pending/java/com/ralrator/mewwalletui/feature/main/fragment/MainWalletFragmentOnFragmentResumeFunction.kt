/*
 * Callback that records in MainWalletStatesHelper that import was suggested and then calls
 * showImportDialog with 1 and false.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper

internal class MainWalletFragmentOnFragmentResumeFunction (
    private val fragment: MainWalletFragment
):  Function0<Unit> {
    override operator fun invoke() {
        with(fragment) {
            MainWalletStatesHelper.setWasImportSuggested(true)
            showImportDialog(1, false)
        }
    }
}
