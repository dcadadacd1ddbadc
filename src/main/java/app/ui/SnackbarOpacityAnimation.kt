/*
 * Suspending action that animates an opacity value with the supplied spec, toward 1f when visible
 * and 0f otherwise, and then calls onAnimationEnd.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SnackbarOpacityAnimation(
    val opacityAnimatable: Animatable<Float, AnimationVector1D>,
    val visible: Boolean,
    val animationSpec: AnimationSpec<Float>,
    val onAnimationEnd: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetOpacity = if (visible) 1f else 0f
        opacityAnimatable.animateTo(
            targetValue = targetOpacity,
            animationSpec = animationSpec
        )
        // This runs only after animateTo returns normally, so if animateTo throws, for example on
        // cancellation, the callback is skipped.
        onAnimationEnd()
    }
}
