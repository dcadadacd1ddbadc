/*
 * Measures one child for horizontally scrolling text and hands placement to
 * HorizontalScrollPlacement. The child is measured either with the given constraints or with a
 * copy carrying Integer.MAX_VALUE, depending on how its E value compares with the maximum width.
 * The reported width is capped at that maximum, while the height is taken from the child
 * unchanged. Equality, hashing and text form cover all four constructor values.
 */
package app.dispatch

class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: Z1.N_2,
    val textLayoutResultProvider: () -> TextLayoutResultProxy
) : H1.H_2 {

    override fun f(measureScope: H1.W_2, measurable: H1.T_2, constraints: Long): H1.V_2 {
        // If the child's E value for h(constraints) is below i(constraints), the constraints are
        // kept; otherwise the child is measured with the copy built from Integer.MAX_VALUE.
        val placeable = measurable.O(
            if (measurable.E(g2.a_2.h(constraints)) < g2.a_2.i(constraints)) constraints
            else g2.a_2.b(
                constraints,
                0,
                Integer.MAX_VALUE,
                0,
                0,
                13
            )
        )
        // For example, a child 500 wide under a limit of 300 reports 300, while one 200 wide
        // reports 200.
        val coerceAtMost = placeable.a_7.coerceAtMost(g2.a_2.i(constraints))

        // The placement receives the capped width, so it can compare it with the child's full
        // width.
        return measureScope.w0(
            coerceAtMost,
            placeable.b,
            De.y_2.a,
            HorizontalScrollPlacement(
                this,
                measureScope,
                placeable,
                coerceAtMost
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HorizontalScrollLayoutModifier) {
            return false
        }
        val modifier = other
        return this.scrollerPosition == modifier.scrollerPosition &&
                this.cursorOffset == modifier.cursorOffset &&
                this.transformedText == modifier.transformedText &&
                this.textLayoutResultProvider == modifier.textLayoutResultProvider
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier combination of the same four fields that equals compares, which
        // keeps equal modifiers at equal hashes.
        return (((((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31) +
                this.transformedText.hashCode()) * 31) +
                this.textLayoutResultProvider.hashCode()
    }

    override fun toString(): String {
        return ((("HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition) +
                ", cursorOffset=" + this.cursorOffset) +
                ", transformedText=" + this.transformedText) +
                ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')'
    }
}
