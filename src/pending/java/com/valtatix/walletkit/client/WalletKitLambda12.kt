/*
 * A one-argument function with two captured values, chosen by classId. Case 0 calls first, a
 * SessionDisconnect callback, with second and ignores the input. Any other classId turns a drag
 * delta into a scroll on first, a NestedScrollScope. The scroll axis comes from the orientation of
 * second, a ScrollingLogic.
 */
package com.valtatix.walletkit.client

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Shared one-argument function with two captured values; [classId] selects which callback it runs.
 */
public class WalletKitLambda12(
    public val classId: Int,
    public val first: Any?,
    public val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                (first as (Wallet.Params.SessionDisconnect) -> Unit).invoke(second as Wallet.Params.SessionDisconnect)
                Unit
            }
            else -> {
                val dragDelta = input as DragEvent.DragDelta
                // Indirect pointer events scroll in the opposite direction
                val direction = if (dragDelta.isIndirectPointerEvent) -1.0f else 1.0f
                val orientation = (second as ScrollingLogic).orientation
                val delta = dragDelta.delta
                // Keep only the component along the scroll axis
                val scrollDelta = (if (orientation == Orientation.Horizontal) {
                    delta.copy(y = 0.0f)
                } else {
                    delta.copy(x = 0.0f)
                }) * direction
                (first as NestedScrollScope).scrollByWithOverscroll(NestedScrollSource.UserInput, scrollDelta)
                Unit
            }
        }
}
