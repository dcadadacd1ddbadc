/*
 * Passes a possibly null banner type straight to the fragment's onAdBannerInfoLoaded, with no
 * logic of its own.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.BannerType

class AdBannerInfoLoadedHandler(private val receiver: MainWalletFragment): (BannerType?) -> Unit {
    override fun invoke(data: BannerType?) {
        receiver.onAdBannerInfoLoaded(data)
    }
}
