/*
 * Builds ready-made enter and exit transition pairs for snackbars and wraps each pair in
 * SnackbarAnimationData. Every call creates fresh transitions. The top and bottom variants differ
 * only in the sign of the vertical offset, while the toast variant animates in place.
 */
package com.ralrator.mewwalletui.core.presentation.snackbar.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

object SnackbarDefaults {

    fun bottomAnimation(): SnackbarAnimationData {
        // Slides in from below by its full height and leaves the same way
        val enter = slideInVertically(
            animationSpec = tween(300),
            initialOffsetY = { it },
        ) + fadeIn()

        // Exit takes 250 ms, shorter than the 300 ms enter, and the fades keep their default spec
        // instead of the tween.
        val exit = slideOutVertically(
            animationSpec = tween(250),
            targetOffsetY = { it },
        ) + fadeOut()

        return SnackbarAnimationData(enter, exit)
    }

    fun toastAnimation(): SnackbarAnimationData {
        // Toast stays in place: it fades while scaling between 92% and full size, taking 150 ms to
        // enter and 120 ms to exit.
        val enter = fadeIn(animationSpec = tween(150)) +
            scaleIn(
                initialScale = 0.92f,
                animationSpec = tween(150),
            )

        val exit = fadeOut(animationSpec = tween(120)) +
            scaleOut(
                targetScale = 0.92f,
                animationSpec = tween(120),
            )

        return SnackbarAnimationData(enter, exit)
    }

    fun topAnimation(): SnackbarAnimationData {
        // Slides in from above by its full height and leaves the same way
        val enter = slideInVertically(
            animationSpec = tween(300),
            initialOffsetY = { -it },
        ) + fadeIn()

        val exit = slideOutVertically(
            animationSpec = tween(250),
            targetOffsetY = { -it },
        ) + fadeOut()

        return SnackbarAnimationData(enter, exit)
    }
}
