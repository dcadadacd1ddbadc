/*
 * Picks one of four float targets from an interaction state and moves a Dp animatable toward it.
 * animateToState stores the state in currentState and animates through EffectFactory.animateTo
 * only when the current value differs from the target. It records previousState in a finally
 * block, so previousState is set even when the animation is cancelled. animateCurrentState
 * resolves the target again from currentState and snaps to it instead of animating.
 */
package app.ui

import animation.AnimationVector
import animation.DynamicTonalPalette
import animation.Specs
import app.ui.compose.EffectFactory
import interaction.FocusInteraction
import interaction.HoverInteraction
import interaction.InteractionState
import interaction.PressInteraction
import unit.Dp

/**
 * Helper class to animate a dimension
 */
class DimensionAnimator(
    @JvmField var defaultValue: Float,
    @JvmField var pressedValue: Float,
    @JvmField var hoveredValue: Float,
    @JvmField var focusedValue: Float,
) {
    /**
     * Null until the first animateToState call; a null or unmatched state resolves to
     * defaultValue.
     */
    @JvmField var currentState: InteractionState? = null
    @JvmField var previousState: InteractionState? = null
    @JvmField val animatable: DynamicTonalPalette<Dp, AnimationVector> = DynamicTonalPalette(
        Dp(defaultValue),
        Specs.dpConverter,
        null,
        12,
    )

    /**
     * Animate to the specified [InteractionState].
     * @name animateToState
     * @param state The target interaction state.
     */
    suspend fun animateToState(state: InteractionState) {
        // Only the Pressed press state maps to pressedValue, while hover and focus match by type;
        // any other state, including other press interactions, resolves to defaultValue.
        val targetValue = when (state) {
            is PressInteraction.Pressed -> pressedValue
            is HoverInteraction -> hoveredValue
            is FocusInteraction -> focusedValue
            else -> defaultValue
        }
        currentState = state
        try {
            if (!Dp.areEqual(
                    animatable.valueState.value.value,
                    targetValue,
                )
            ) {
                EffectFactory.animateTo(
                    animatable,
                    targetValue,
                    previousState,
                    state,
                )
            }
        } finally {
            // Runs even when animateTo is cancelled or throws, so the next call sees this state as
            // the previous one.
            previousState = state
        }
    }

    /**
     * Animate to the current state.
     * @name animateCurrentState
     */
    suspend fun animateCurrentState() {
        val targetValue = when (currentState) {
            is PressInteraction.Pressed -> pressedValue
            is HoverInteraction -> hoveredValue
            is FocusInteraction -> focusedValue
            else -> defaultValue
        }
        // Unlike animateToState, previousState is left unchanged when the value already matches
        // the target.
        if (!Dp.areEqual(
                animatable.valueState.value.value,
                targetValue,
            )
        ) {
            try {
                animatable.snapTo(
                    Dp(targetValue),
                )
            } finally {
                previousState = currentState
            }
        }
    }
}
