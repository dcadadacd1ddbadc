/*
 * Suspending action that animates a scale value with the supplied spec: toward 1f when visible and
 * toward 0.8f when not. It suspends until animateTo finishes and calls nothing afterwards.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SnackbarScaleAnimation(
    val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    val visible: Boolean,
    val animationSpec: AnimationSpec<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetScale = if (visible) 1f else 0.8f
        scaleAnimatable.animateTo(
            targetValue = targetScale,
            animationSpec = animationSpec
        )
    }
}
