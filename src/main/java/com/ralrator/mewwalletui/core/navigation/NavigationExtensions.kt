package com.ralrator.mewwalletui.core.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import kotlin.reflect.KType

/**
 * Registers a composable destination for route type [T] using the app's
 * navigation transitions; [content] receives the decoded route.
 */
inline fun <reified T : Any> NavGraphBuilder.screen(
    deepLinks: List<NavDeepLink> = emptyList(),
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    noinline content: @Composable T.() -> Unit,
) {
    // Transitions are looked up by entry id in NavigationTransitionStore, so each entry animates
    // with the style it was pushed with.
    composable<T>(
        typeMap = typeMap,
        deepLinks = deepLinks,
        enterTransition = { NavigationTransitions.enter(this) },
        exitTransition = { NavigationTransitions.exit(this) },
        popEnterTransition = { NavigationTransitions.popEnter(this) },
        popExitTransition = { NavigationTransitions.popExit(this) },
    ) { entry ->
        content(entry.toRoute<T>())
    }
}

/**
 * Builds a param-type map from a list of KTypes resolved through NavTypeRegistry.
 */
fun typeMapOf(vararg types: KType): Map<KType, NavType<*>> =
    buildMap {
        // A repeated type writes the same key again, so each KType maps to one NavType.
        for (type in types) {
            put(type, NavTypeRegistry.get(type))
        }
    }
