/*
 * Groups banner lists by screen as parsed from JSON, with a lookup of a fullscreen banner by
 * reference name.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

data class BannerType(
    @field:SerializedName("home_banner") val homeBanner: List<BannerInfo>,
    @field:SerializedName("swap_banner") val swapBanner: List<BannerInfo>,
    @field:SerializedName("earn_banner") val earnBanner: List<BannerInfo>,
    @field:SerializedName("market_banner") val marketBanner: List<BannerInfo>,
    @field:SerializedName("browse_banner") val dappBanner: List<BannerInfo>,
    @field:SerializedName("fullscreen") val fullscreen: List<BannerInfo>
) {
    fun getFullscreenDataByReference(reference: String?): BannerInfo? {
        // Returns the first match if names repeat; a null reference matches a banner whose
        // referenceName is null.
        return fullscreen.firstOrNull {
            it.referenceName == reference
        }
    }
}
