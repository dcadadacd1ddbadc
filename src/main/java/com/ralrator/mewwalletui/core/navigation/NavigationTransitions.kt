/*
 * Maps each back-stack entry's stored NavigationTransition to Compose animations for the four
 * navigation phases. enter and popEnter look up the arriving entry, while exit and popExit look up
 * the entry that is leaving, so every animation an entry plays follows its own stored style, with
 * FromRight as the fallback. Each animation is a slide plus a fade that share one tween length.
 */
package com.ralrator.mewwalletui.core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object NavigationTransitions {
    /**
     * Length in milliseconds used by every slide and fade here, which keeps each pair in step.
     */
    private const val DURATION = 300

    /**
     * Reads the style of the entry that the animation moves away from.
     */
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.transitionForInitial(): NavigationTransition =
        NavigationTransitionStore.get(initialState.id)

    /**
     * Reads the style of the entry that the animation moves to.
     */
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.transitionForTarget(): NavigationTransition =
        NavigationTransitionStore.get(targetState.id)

    /**
     * On a push the arriving entry picks the style; an entry set to FromBottom rises in with
     * SlideDirection Up over 300 ms while it fades in.
     */
    fun enter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        when (scope.transitionForTarget()) {
            NavigationTransition.FromRight ->
                scope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.Start,
                    tween(DURATION),
                ) + fadeIn(tween(DURATION))
            NavigationTransition.FromBottom ->
                scope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.Up,
                    tween(DURATION),
                ) + fadeIn(tween(DURATION))
        }

    /**
     * The covered entry moves by its own style, whatever the new entry uses: FromRight slides
     * toward Start, and FromBottom slides down.
     */
    fun exit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        when (scope.transitionForInitial()) {
            NavigationTransition.FromRight ->
                scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.Start,
                    tween(DURATION),
                ) + fadeOut(tween(DURATION))
            NavigationTransition.FromBottom ->
                scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.Down,
                    tween(DURATION),
                ) + fadeOut(tween(DURATION))
        }

    /**
     * When it is revealed again, a FromRight entry slides toward End, the reverse of its exit, and
     * a FromBottom entry slides in downward.
     */
    fun popEnter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        when (scope.transitionForTarget()) {
            NavigationTransition.FromRight ->
                scope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.End,
                    tween(DURATION),
                ) + fadeIn(tween(DURATION))
            NavigationTransition.FromBottom ->
                scope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.Down,
                    tween(DURATION),
                ) + fadeIn(tween(DURATION))
        }

    /**
     * The popped entry leaves by its own style: End for FromRight, Down for FromBottom.
     */
    fun popExit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        when (scope.transitionForInitial()) {
            NavigationTransition.FromRight ->
                scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.End,
                    tween(DURATION),
                ) + fadeOut(tween(DURATION))
            NavigationTransition.FromBottom ->
                scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Companion.Down,
                    tween(DURATION),
                ) + fadeOut(tween(DURATION))
        }
}
