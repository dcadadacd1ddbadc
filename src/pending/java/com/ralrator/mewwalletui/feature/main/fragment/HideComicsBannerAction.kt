/*
 * Sets the main wallet info container to GONE; does nothing while binding is null.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View

class HideComicsBannerAction(private val fragment: MainWalletFragment): () -> Unit {
    override fun invoke() {
        fragment.binding?.mainWalletInfoContainer?.visibility = View.GONE
    }
}
