/*
 * Captures every argument of q7.b and replays them when invoked. invoke ignores the incoming int
 * and derives both change masks from the stored flag values.
 */
package app.ui;

import Q0.q7;

public final class StyledTextLambda implements Re.p_2 {
    public final long background;
    public final String text;
    public final k1.i_2 modifier;
    public final long color;
    public final Y1.l_2 fontSize;
    public final long fontWeight;
    public final f2.h_2 fontStyle;
    public final long letterSpacing;
    public final int textAlign;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final Re.l_2 onTextLayout;
    public final U1.Z_2 style;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Parameter order matches the argument order of q7.b; `i` becomes maxLines, and i2, i3 and i4
     * become the three flag values.
     */
    public StyledTextLambda(String text, k1.i_2 modifier, long color, long background, Y1.l_2 fontSize, long fontWeight, f2.h_2 fontStyle, long letterSpacing, int textAlign, boolean softWrap, int i, int overflow, Re.l_2 onTextLayout, U1.Z_2 style, int i2, int i3, int i4) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.maxLines = i;
        this.overflow = overflow;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.defaultFlags = i4;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        ((Number) obj2).intValue();
        // changedFlags gets bit 0 forced on before D0.I0_2.V, changedFlags2 goes through V
        // unchanged, and defaultFlags is passed raw. For example, changedFlags 4 becomes V(5).
        int i1 = D0.I0_2.V(this.changedFlags | 1);
        int i2 = D0.I0_2.V(this.changedFlags2);
        q7.b(this.text, this.modifier, this.color, this.background, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.textAlign, this.softWrap, this.maxLines, this.overflow, this.onTextLayout, this.style, composer, i1, i2, this.defaultFlags);
        return Ce.H_2.a;
    }
}
