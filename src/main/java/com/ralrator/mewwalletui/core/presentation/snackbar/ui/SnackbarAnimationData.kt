/*
 * Holds a snackbar's enter and exit transitions, both plain fades unless given otherwise.
 */
package com.ralrator.mewwalletui.core.presentation.snackbar.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

data class SnackbarAnimationData(
    val enter: EnterTransition = fadeIn(),
    val exit: ExitTransition = fadeOut(),
)
