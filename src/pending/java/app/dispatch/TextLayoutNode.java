/*
 * Limits a child's height to a range given in lines. X1 resolves the style and font state and sets
 * needsMeasure, Y1 clears them, and a0, o0 and m set needsMeasure again and call T on
 * J1.i_2.f(this). While needsMeasure is set, f converts minLines and maxLines to pixel heights
 * from two sample measurements and caches them. Every call to f then measures the child with those
 * heights against the incoming constraints.
 */
package app.dispatch;

import H1.V_2;
import H1.W_2;
import H1.t0_2;
import J1.T_2;
import J1.f_2;
import J1.w_2;
import K1.u0_2;
import U0.r1_2;
import U1.Z_2;
import Y1.d_2;
import Y1.j_2;
import Y1.k;
import Y1.l_2;
import k1.i_2;

public final class TextLayoutNode
extends i_2.c_2
implements f_2,
w_2,
T_2 {
    public Z_2 baseStyle;
    public r1_2<? extends Object> textLayoutState;
    public Z_2 resolvedStyle;
    public int minLines;
    public int maxLines;
    /**
     * Cached pixel bounds; -1 means no bound and the constraint's own limit is used.
     */
    public int minHeightPx;
    public int maxHeightPx;
    /**
     * Set by X1, a0, o0 and m; cleared once f recomputes the bounds, and by Y1.
     */
    public boolean needsMeasure;

    @Override
    public final boolean U1() {
        return false;
    }

    @Override
    public final void X1() {
        d_2.a_2 fontFamilyResolver = (d_2.a_2)J1.g_2.a(this, u0_2.k_2);
        // Assigned before the reads below, which go through getResolvedStyle and would throw
        // without it.
        this.resolvedStyle = U1.a0_2.a(this.baseStyle, J1.i_2.f(this).D);
        d_2 fontFamily = this.getResolvedStyle().a.f;
        l_2 fontWeight = this.getResolvedStyle().a.c;
        if (fontWeight == null) {
            fontWeight = l_2.f;
        }
        j_2 fontStyle = this.getResolvedStyle().a.d;
        int styleValue = fontStyle != null ? fontStyle.a : 0;
        k fontSynthesis = this.getResolvedStyle().a.e;
        // Missing weight, style and synthesis fall back to l_2.f, 0 and 65535 before the call.
        this.textLayoutState = fontFamilyResolver.a(fontFamily, fontWeight, styleValue, fontSynthesis != null ? fontSynthesis.a : 65535);
        J1.U_2.a(this, new StyleReadObserver(this, 0));
        this.needsMeasure = true;
    }

    @Override
    public final void Y1() {
        // Clearing needsMeasure as well keeps a later f from reading the cleared style; it reuses
        // the cached bounds.
        this.resolvedStyle = null;
        this.textLayoutState = null;
        this.needsMeasure = false;
    }

    @Override
    public final void a0() {
        this.resolvedStyle = U1.a0_2.a(this.baseStyle, J1.i_2.f(this).D);
        this.needsMeasure = true;
        J1.i_2.f(this).T();
    }

    @Override
    public final V_2 f(W_2 measureScope, H1.T_2 measurable, long constraints) {
        if (this.needsMeasure) {
            // Derive the height limits from the measured height of one and of two lines of sample text.
            Z_2 style = this.getResolvedStyle();
            d_2.a_2 fontFamilyResolver = (d_2.a_2)J1.g_2.a(this, u0_2.k_2);
            long singleLineSize = LineHeightMeasurer.measureSize(style, measureScope, fontFamilyResolver, LineHeightMeasurer.sampleText, 1);
            int firstLineHeight = (int)(singleLineSize & 0xFFFFFFFFL);
            int twoLinesHeight = (int)(LineHeightMeasurer.measureSize(style, measureScope, fontFamilyResolver, LineHeightMeasurer.sampleText + "\n" + LineHeightMeasurer.sampleText, 2) & 0xFFFFFFFFL);
            // E.g. 20 px for one line and 44 for two give 24 per extra line; minLines 3 then
            // yields 20 + 2 * 24 = 68.
            int lineHeight = twoLinesHeight - firstLineHeight;
            int linesHeight = firstLineHeight + (this.minLines - 1) * lineHeight;
            int limit = this.minLines != 1 ? linesHeight : -1;
            this.minHeightPx = limit;
            linesHeight = firstLineHeight + (this.maxLines - 1) * lineHeight;
            // With maxLines Integer.MAX_VALUE the computed sum is discarded and -1 stored, so no
            // upper bound is added.
            limit = this.maxLines != Integer.MAX_VALUE ? linesHeight : -1;
            this.maxHeightPx = limit;
            this.needsMeasure = false;
        }
        int minHeight = this.minHeightPx != -1 ? Xe.h_2.G(this.minHeightPx, g2.a_2.j(constraints), g2.a_2.h(constraints)) : g2.a_2.j(constraints);
        int maxHeight = this.maxHeightPx != -1 ? Xe.h_2.G(this.maxHeightPx, g2.a_2.j(constraints), g2.a_2.h(constraints)) : g2.a_2.h(constraints);
        t0_2 placeable = measurable.O(g2.a_2.b(constraints, 0, 0, minHeight, maxHeight, 3));
        // The node reports the child's measured width and height as its own size.
        int width = placeable.a_7;
        int height = placeable.b;
        PlacementLambda placement = new PlacementLambda(placeable, 1);
        return measureScope.w0(width, height, De.y_2.a, placement);
    }

    @Override
    public final void o0() {
        if (this.textLayoutState != null) {
            J1.U_2.a(this, new LayoutReadObserver(this, 0));
        }
        this.needsMeasure = true;
        J1.i_2.f(this).T();
    }

    public final Z_2 getResolvedStyle() {
        Z_2 style = this.resolvedStyle;
        if (style != null) {
            return style;
        }
        throw I8.O_2.b("Resolved style is not set.");
    }

    @Override
    public final void m() {
        this.needsMeasure = true;
        J1.i_2.f(this).T();
    }
}
