/*
 * Draws one line in `color` with width u1(radius), packing each end point into a long with x in
 * the high 32 bits and y in the low 32 bits.
 */
package app.ui;

public final class DrawLambda implements Re.l_2 {
    public final float radius;
    public final long color;

    public DrawLambda(long j, float f) {
        this.radius = f;
        this.color = j;
    }

    @Override // Re.l_2
    public final Object invoke(Object obj) {
        t1.d_2 scope = (t1.d_2) obj;
        // Vertical line centred in the stroke width, from the top to the full height.
        float strokeWidth = scope.u1(this.radius);
        float startX = scope.u1(this.radius) / 2;
        long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
        float endX = scope.u1(this.radius) / 2;
        // Reads the low 32 bits of scope.c() as a float to get the height, matching the packing
        // used for the end points.
        float height = Float.intBitsToFloat((int) (scope.c() & 4294967295L));
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        t1.d_2.K(scope, this.color, start, end, strokeWidth, 0, null, 496);
        return Ce.H_2.a;
    }
}
