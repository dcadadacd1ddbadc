/*
 * Suspending action that, when invoked, animates the given offset to 0f with the Animatable's
 * default spec.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class ModalBottomSheetShowAnimation(
    val offsetAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetAnimatable.animateTo(0f)
    }
}
