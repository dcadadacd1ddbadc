/*
 * Callback that writes a debug log entry and then calls the fragment's checkCardRendered, using
 * the fragment captured at construction.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.core.MewLog

internal class MainWalletFragmentBindServiceFinishedFunction (
    private val fragment: MainWalletFragment
):  Function0<Unit> {
    override operator fun invoke() {
        with(fragment) {
            MewLog.d("asdasd", "bindService -> onFinishedListener")
            checkCardRendered()
        }
    }
}
