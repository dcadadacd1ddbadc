/*
 * Registers the energy feature's five destinations on a navigation graph, each keyed by an
 * EnergyRoute type and drawing its content through a matching route-content function. Only Reward
 * and RewardReview pass type maps, built from RewardScreenMode and String.
 */
package com.ralrator.mewwalletui.feature.energy.navigation

import androidx.navigation.NavGraphBuilder
import com.ralrator.mewwalletui.core.navigation.screen
import com.ralrator.mewwalletui.core.navigation.typeMapOf
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode
import kotlin.reflect.typeOf

fun NavGraphBuilder.energyNavGraph() {
    screen<EnergyRoute.Main> {
        mainRouteContent(this)
    }
    screen<EnergyRoute.MockEditor> {
        mockEditorRouteContent(this)
    }
    screen<EnergyRoute.DarkEnergyShader> {
        darkEnergyShaderRouteContent(this)
    }
    screen<EnergyRoute.Reward>(typeMap = typeMapOf(typeOf<RewardScreenMode>())) {
        rewardRouteContent(this)
    }
    screen<EnergyRoute.RewardReview>(typeMap = typeMapOf(typeOf<String>())) {
        rewardReviewRouteContent(this)
    }
}
