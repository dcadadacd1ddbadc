/*
 * Callback that calls the fragment's bindService and then binds the wallets pager at the captured
 * index to the renderer service; if the view binding or pager is null, only bindService runs.
 */
package com.ralrator.mewwalletui.feature.main.fragment

internal class MainWalletFragmentCheckCardRenderedFunction (
    private val fragment: MainWalletFragment,
    private val index: Int
):  Function0<Unit> {
    override operator fun invoke() {
        with(fragment) {
            bindService()
            binding?.mainWalletWalletsPager?.bindToRendererService(index)
        }
    }
}
