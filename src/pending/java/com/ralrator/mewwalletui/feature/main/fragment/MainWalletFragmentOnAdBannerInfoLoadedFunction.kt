/*
 * Opens a banner either as an in-app fullscreen page or as a URL, depending on whether the banner
 * type has fullscreen data for the banner's reference name.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletbl.data.BannerType

internal class MainWalletFragmentOnAdBannerInfoLoadedFunction (
    private val bannerType: BannerType,
    private val bannerInfo: BannerInfo,
    private val fragment: MainWalletFragment
):  Function0<Unit> {
    override operator fun invoke() {
        with(fragment) {
            val fullscreenData = bannerType.getFullscreenDataByReference(bannerInfo.referenceName)

            if (fullscreenData != null) {
                // The banner's URL is written into the fullscreen data before newInstance receives
                // it.
                fullscreenData.url = bannerInfo.url
                parent.openFragment(
                    AdBannerFullscreenFragment.newInstance(fullscreenData)
                )
            } else {
                openUrl(bannerInfo)
            }
        }
    }
}
