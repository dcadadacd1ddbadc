/*
 * Captures every argument of q7.c, including a U1.b_2 text and an inlineContent map, and replays
 * them when invoked, ignoring the incoming int.
 */
package app.ui;

import java.util.Map;

import Q0.q7;

public final class TextLambda implements Re.p_2 {
    public final long background;
    public final U1.b_2 text;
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
    public final Map inlineContent;
    public final Re.l_2 onTextLayout;
    public final U1.Z_2 style;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Parameter names do not match the fields: fontWeight (a Y1.l_2) fills fontSize, and
     * intAttribute fills fontStyle. Each value keeps its position, which is the argument order of
     * q7.c.
     */
    public TextLambda(U1.b_2 textString, k1.i_2 modifier, long j, long j2, Y1.l_2 fontWeight, long j3, f2.h_2 intAttribute, long j4, int i, boolean z, int i2, int i3, Map map, Re.l_2 function1, U1.Z_2 style, int i4, int i5, int i6) {
        this.text = textString;
        this.modifier = modifier;
        this.color = j;
        this.background = j2;
        this.fontSize = fontWeight;
        this.fontWeight = j3;
        this.fontStyle = intAttribute;
        this.letterSpacing = j4;
        this.textAlign = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.overflow = i3;
        this.inlineContent = map;
        this.onTextLayout = function1;
        this.style = style;
        this.changedFlags = i4;
        this.changedFlags2 = i5;
        this.defaultFlags = i6;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changedFlags is forced on before D0.I0_2.V, changedFlags2 is mapped without it,
        // and defaultFlags is passed raw. For example, changedFlags 0 becomes V(1).
        int i1 = D0.I0_2.V(this.changedFlags | 1);
        int i2 = D0.I0_2.V(this.changedFlags2);
        // inlineContent sits between overflow and onTextLayout in this call.
        q7.c(this.text, this.modifier, this.color, this.background, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.textAlign, this.softWrap, this.maxLines, this.overflow, this.inlineContent, this.onTextLayout, this.style, composer, i1, i2, this.defaultFlags);
        return Ce.H_2.a;
    }
}
