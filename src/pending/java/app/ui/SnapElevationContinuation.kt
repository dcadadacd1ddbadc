/*
 * Stores each resume result and re-enters the owner's snapElevation with this continuation.
 */
package app.ui

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of DimensionAnimator.snapElevation.
class SnapElevationContinuation(
	val owner: app.ui.DimensionAnimator,
	impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var result: Any? = null
    var labelBits: Int = 0
    override fun invokeSuspend(p0: Any?): Any? {
        this.result = p0
        // The sign bit is set on every resume; the low bits are left as they were.
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.snapElevation(this)
    }
}
