/*
 * Draws the trade-hold banner on the token details screen, but only while the fragment's
 * tradeHoldBannerVisible flag is true. A click logs a banner-click analytics event and then pushes
 * the intro fragment with vertical animation. Dismissing the banner saves a disabled flag in the
 * main preferences and then sets the fragment's visibility flag to false.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.energy.fragment.TradeHoldIntroFragment
import com.ralrator.mewwalletui.feature.energy.presentation.component.TradeHoldBanner

internal class TradeHoldBannerContent(private val fragment: MarketCollectionTokenFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When the flag is false, nothing is emitted and no space is taken.
        if (fragment.tradeHoldBannerVisible.value) {
            TradeHoldBanner(
                onClick = { openTradeHoldIntro(fragment) },
                onDismiss = { hideTradeHoldBanner(fragment) },
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 16.dp
                ),
            )
        }
    }

    companion object {
        private fun openTradeHoldIntro(fragment: MarketCollectionTokenFragment) {
            // The analytics event is submitted before navigation and tags the banner and the
            // screen by fixed labels.
            fragment.marketViewModel.submitEvent(
                eventId = AnalyticsEvent.Id.BANNER_CLICKED,
                "banner" to "trade_hold",
                "screen" to "token_details",
            )
            fragment.addFragment(
                TradeHoldIntroFragment.newInstance(),
                FragmentTransactor.Animate.VERTICAL,
            )
        }

        private fun hideTradeHoldBanner(fragment: MarketCollectionTokenFragment) {
            // The preference is written before the fragment flag is cleared: the stored flag keeps
            // the dismissal after this screen closes, while the fragment call only hides the
            // banner that is showing now.
            Preferences.main.setTradeHoldBannerDisabled()
            fragment.setTradeHoldBannerVisible(false)
        }
    }

}
