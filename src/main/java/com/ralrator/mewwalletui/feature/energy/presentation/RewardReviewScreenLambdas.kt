package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the reward review screen.
internal object RewardReviewScreenLambdas {
    /**
     * Default state and no-op callbacks, so this renders without real data and taps do nothing.
     */
    val defaultContent: @Composable () -> Unit = {
        RewardReviewContent(RewardReviewState(), {}, {})
    }

    /**
     * Surface supplies the theme's background and content colors behind the content.
     */
    val defaultSurface: @Composable () -> Unit = {
        Surface(content = defaultContent)
    }
}
