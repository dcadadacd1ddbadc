package com.ralrator.mewwalletbl.data

import ia.c_2

data class BannerType(
    @field:c_2("home_banner") val homeBanner: List<BannerInfo>,
    @field:c_2("swap_banner") val swapBanner: List<BannerInfo>,
    @field:c_2("earn_banner") val earnBanner: List<BannerInfo>,
    @field:c_2("market_banner") val marketBanner: List<BannerInfo>,
    @field:c_2("browse_banner") val dappBanner: List<BannerInfo>,
    @field:c_2("fullscreen") val fullscreen: List<BannerInfo>
) {
    fun getFullscreenDataByReference(reference: String?): BannerInfo? {
        // The first match wins, and null when nothing matches. A null reference matches a banner
        // whose referenceName is null.
        return fullscreen.firstOrNull {
            it.referenceName == reference
        }
    }
}
