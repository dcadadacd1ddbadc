/*
 * Immutable holder of an ad banner's info, reference name, and optional link and fullscreen data.
 */
package com.ralrator.mewwalletui.feature.earn.mvi

import com.ralrator.mewwalletbl.data.BannerInfo

data class AdBannerState(
    val bannerInfo: BannerInfo,
    val referenceName: String,
    val url: String?,
    val fullscreenData: BannerInfo?
)
