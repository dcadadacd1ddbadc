package com.ralrator.mewwalletui.feature.energy.presentation.util

import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse

/**
 * Visibility rules for the TradeHold reward banners, evaluated against an [RwaRewardsInfoResponse].
 */
object TradeHoldEligibility {

    /**
     * Whether the TradeHold campaign banners are enabled.
     */
    private const val CAMPAIGN_BANNERS_ENABLED: Boolean = false

    /**
     * Always false while CAMPAIGN_BANNERS_ENABLED is false; the banner checks below do not consult
     * it.
     */
    fun isCampaignEnabled(): Boolean = CAMPAIGN_BANNERS_ENABLED

    /** Announcement banner: the campaign is running and nothing has been qualified, pending or claimed yet. */
    fun canShowAnnouncementBanner(response: RwaRewardsInfoResponse): Boolean {
        // A missing info, now or end hides the banner. Only an explicit true underReview or false
        // isAvailable hides it; null passes.
        val info = response.info ?: return false
        val now = info.now
        val end = info.end
        if (now == null || end == null) return false
        if (info.underReview == true) return false
        if (info.isAvailable == false) return false
        // The time check uses the response's own now rather than the device clock; end equal to
        // now counts as ended.
        if (!end.after(now)) return false

        if (!response.claimed.isNullOrEmpty()) return false
        if (!response.pending.isNullOrEmpty()) return false
        if (!response.qualified.isNullOrEmpty()) return false

        return !info.rewards.isNullOrEmpty()
    }

    /**
     * Unlike the announcement banner, this ignores isAvailable, pending and qualified rewards;
     * only a claim hides it.
     */
    fun canShowEarnBanner(response: RwaRewardsInfoResponse): Boolean {
        val info = response.info ?: return false
        val now = info.now
        val end = info.end
        if (now == null || end == null) return false
        if (info.underReview == true) return false
        if (!end.after(now)) return false

        if (!response.claimed.isNullOrEmpty()) return false

        return !info.rewards.isNullOrEmpty()
    }
}
