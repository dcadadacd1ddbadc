package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the reward review screen.
internal object ComposableSingletonsRewardReviewScreenKt {
    /**
     * Default state and no-op callbacks, so this renders without real data and taps do nothing.
     */
    val lambda_1: @Composable () -> Unit = {
        RewardReviewContent(RewardReviewState(), {}, {})
    }

    /**
     * Surface supplies the theme's background and content colors behind the content.
     */
    val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
