/*
 * Maps each energy screen route type to the composable screen that draws it, one internal lambda
 * per route. Main, MockEditor and DarkEnergyShader ignore their route parameter.
 */
package com.ralrator.mewwalletui.feature.energy.navigation

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreen
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyShaderScreen
import com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewScreen
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreen
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyEditor

internal val mainRouteContent: @Composable (route: EnergyRoute.Main) -> Unit = {
    DarkEnergyScreen()
}

internal val mockEditorRouteContent: @Composable (route: EnergyRoute.MockEditor) -> Unit = {
    MockEnergyEditor()
}

internal val darkEnergyShaderRouteContent: @Composable (route: EnergyRoute.DarkEnergyShader) -> Unit = {
    DarkEnergyShaderScreen()
}

/**
 * The route's mode is the only data RewardScreen receives from navigation.
 */
internal val rewardRouteContent: @Composable (route: EnergyRoute.Reward) -> Unit = { route ->
    RewardScreen(route.mode)
}

/**
 * The review screen is identified solely by the route's uuid, passed through unchanged.
 */
internal val rewardReviewRouteContent: @Composable (route: EnergyRoute.RewardReview) -> Unit = { route ->
    RewardReviewScreen(route.uuid)
}
