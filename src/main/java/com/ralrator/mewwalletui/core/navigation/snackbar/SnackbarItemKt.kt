/*
 * Shows one snackbar, lets it be dismissed by a timer or by a swipe, and draws its content through
 * the registry. The measured size is stored in `size`, which sets the drag anchors of
 * `swipeState`. When the drag settles at Dismissed, `navigator.dismiss` is called with reason
 * User. The timer calls the same method with reason Timeout, so the navigator is told of either
 * path with `data.route`.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarData
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDismissReason
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDuration
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarSwipeDirection
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SwipeDismissValue
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

@Composable
fun SnackbarItem(registry: SnackbarRegistry, navigator: SnackbarNavigator, data: SnackbarData) {
    val swipeDirection = data.config.swipeDirection

    // Keyed on `updatedAt`, so an updated snackbar cancels the running delay and starts a full new
    // one instead of keeping the old deadline.
    LaunchedEffect(data.updatedAt) {
        when (data.config.duration) {
            SnackbarDuration.Short -> {
                delay(2000)
                navigator.dismiss(data.route, SnackbarDismissReason.Timeout)
            }
            SnackbarDuration.Long -> {
                delay(5000)
                navigator.dismiss(data.route, SnackbarDismissReason.Timeout)
            }
            // Indefinite snackbars never time out and can only go away through a swipe or another
            // caller.
            SnackbarDuration.Indefinite -> Unit
        }
    }

    // Stays Zero until the first `onSizeChanged`, and the anchor effect below waits for that.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val swipeState = remember { AnchoredDraggableState(SwipeDismissValue.Default) }

    LaunchedEffect(size) {
        // Anchors can only be placed once the snackbar has been measured
        if (size.width == 0) return@LaunchedEffect
        swipeState.updateAnchors(
            DraggableAnchors {
                SwipeDismissValue.Default at 0f
                SwipeDismissValue.Dismissed at swipeDirection.dismissedAnchor(size)
            }
        )
    }

    // Runs each time the settled value changes, so reaching Dismissed reports a user dismissal
    // once per change.
    LaunchedEffect(swipeState.currentValue) {
        if (swipeState.currentValue == SwipeDismissValue.Dismissed) {
            navigator.dismiss(data.route, SnackbarDismissReason.User)
        }
    }

    // Remembered so the lambda stays the same across recompositions. With a 300 px drag distance,
    // a release past 150 px settles at the nearer anchor beyond half the distance.
    val positionalThreshold = remember { { totalDistance: Float -> totalDistance * 0.5f } }
    val flingBehavior = AnchoredDraggableDefaults.flingBehavior(
        state = swipeState,
        positionalThreshold = positionalThreshold,
        animationSpec = spring(stiffness = 200f),
    )

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = data.config.position.alignment
    ) {
        AnimatedVisibility(
            visible = true,
            enter = data.config.animation.enter,
            exit = data.config.animation.exit,
        ) {
            Box(
                modifier = Modifier
                    .offset {
                        // Before the anchors are set, `offset` is NaN, so 0 is used to keep the
                        // snackbar in place.
                        swipeDirection.offset(if (swipeState.offset.isNaN()) 0 else swipeState.offset.roundToInt())
                    }
                    .then(
                        if (data.config.swipeToDismiss && data.config.duration == SnackbarDuration.Indefinite) {
                            // Dragging is only turned on for Indefinite snackbars with
                            // `swipeToDismiss` set, so timed snackbars cannot be swiped.
                            Modifier.anchoredDraggable(
                                state = swipeState,
                                orientation = swipeDirection.orientation,
                                flingBehavior = flingBehavior,
                            )
                        } else {
                            Modifier
                        }
                    )
                    .then(if (data.config.useNavigationBarsPadding) Modifier.navigationBarsPadding() else Modifier)
                    .then(if (data.config.useStatusBarsPadding) Modifier.statusBarsPadding() else Modifier)
                    .padding(data.config.contentPadding)
                    .onSizeChanged { size = it }
            ) {
                // Placed last in the chain, `onSizeChanged` reports the size inside the insets and
                // the content padding, and that size feeds the Dismissed anchor.
                registry.Content(data.route)
            }
        }
    }
}
