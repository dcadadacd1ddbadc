/*
 * Maps each allowed swipe-to-dismiss direction to its drag axis, the anchor at which the snackbar
 * counts as dismissed, and a clamped offset.
 */
package com.ralrator.mewwalletui.core.presentation.snackbar.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

enum class SnackbarSwipeDirection(
    val orientation: Orientation,
) {
    Right(Orientation.Horizontal) {
        override fun dismissedAnchor(size: IntSize): Float = size.width.toFloat()
        override fun offset(value: Int): IntOffset {
            // Negative drag is clamped to 0, so the snackbar only moves right: a drag of -30 gives
            // x = 0, and a drag of 40 gives x = 40.
            val valueX = if (value < 0) 0 else value

            return IntOffset(
                valueX,
                0
            )
        }
    },
    Up(Orientation.Vertical) {
        // The anchor lies one full height above the rest position, so the value is negative.
        override fun dismissedAnchor(size: IntSize): Float = -size.height.toFloat()
        override fun offset(value: Int): IntOffset {
            // Mirror of Right: positive drag clamps to 0.
            val valueY = if (value > 0) 0 else value

            return IntOffset(0, valueY)
        }
    },
    Down(Orientation.Vertical) {
        override fun dismissedAnchor(size: IntSize): Float = size.height.toFloat()
        override fun offset(value: Int): IntOffset {
            val valueY = if (value < 0) 0 else value

            return IntOffset(
                0,
                valueY
            )
        }
    },
    ;

    abstract fun offset(value: Int): IntOffset

    abstract fun dismissedAnchor(size: IntSize): Float
}
