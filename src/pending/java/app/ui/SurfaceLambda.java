/*
 * Wraps leadingIcon and trailingIcon in a ContentLambda2 under key 1367541877 and reads a color
 * from G0_2.e(T0.p_2.a). It then passes the icons, the stored values and that color to o_2.a; when
 * the composer guard fails, it calls composer.M() instead.
 */
package app.ui;

import Q0.G0_2;
import Q0.o_2;

public final class SurfaceLambda implements Re.p_2 {
    public final e1.f_2 background;
    public final Re.p_2<U0.l_2, Integer, Ce.H_2> content;
    public final e1.f_2 border;
    public final r1.e0_2 shape;
    public final long contentColor;
    public final float elevation;
    public final long borderColor;
    public final long shapeColor;
    public final long tint;
    public final e1.f_2 leadingIcon;
    public final e1.f_2 trailingIcon;

    /**
     * Parameter names do not match the fields they fill: leadingIcon goes to background,
     * background to border, border to shape, shape to contentColor, and composableLambda to
     * leadingIcon.
     */
    public SurfaceLambda(e1.f_2 leadingIcon, Re.p_2 content, e1.f_2 background, r1.e0_2 border, long shape, float j, long j2, long j3, long j4, e1.f_2 composableLambda, e1.f_2 trailingIcon) {
        this.background = leadingIcon;
        this.content = content;
        this.border = background;
        this.shape = border;
        this.contentColor = shape;
        this.elevation = j;
        this.borderColor = j2;
        this.shapeColor = j3;
        this.tint = j4;
        this.leadingIcon = composableLambda;
        this.trailingIcon = trailingIcon;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.v(intValue & 1, (intValue & 3) != 2)) {
            e1.f_2 trailing = this.trailingIcon;
            e1.f_2 leading = this.leadingIcon;
            e1.f_2 icons = e1.g_2.b(1367541877, new ContentLambda2(leading, trailing), composer);
            // Inserted between elevation and borderColor in the o_2.a arguments, and read anew on
            // each invoke.
            long j2 = G0_2.e(T0.p_2.a, composer);
            o_2.a(icons, null, this.background, this.content, this.border, this.shape, this.contentColor, this.elevation, j2, this.borderColor, this.shapeColor, this.tint, composer, 6);
        } else {
            composer.M();
        }
        return Ce.H_2.a;
    }
}
