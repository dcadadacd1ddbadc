/*
 * Stores the arguments of one annotated-text call and, when invoked with a composer and an
 * Integer, replays that call through TextComposables.annotatedText with recomputed flags. The
 * captured values are passed in their stored order, with the composer and both flag ints appended.
 */
package app.dispatch;

import Re.l_2;
import Re.p_2;
import U1.Z_2;
import k1.i_2;

import java.util.Map;

public final class AnnotatedTextContentLambda
implements p_2 {
    public final U1.b_2 text;
    public final i_2 modifier;
    public final Z_2 style;
    public final l_2 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final int changedFlags;
    public final int defaultFlags;

    public AnnotatedTextContentLambda(U1.b_2 text, i_2 modifier, Z_2 style, l_2 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        U0.l_2 composer = (U0.l_2)composerObject;
        ((Integer)changedObject).getClass();
        // Sets the lowest bit before ChangedFlags.update, e.g. 6 becomes 7 while 7 stays 7; the
        // Integer argument itself is only cast, which throws if it is null or not an Integer.
        int changed = ChangedFlags.update(this.changedFlags | 1);
        int defaults = ChangedFlags.update(this.defaultFlags);
        int lines = this.minLines;
        Map content = this.inlineContent;
        TextComposables.annotatedText(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, lines, content, composer, changed, defaults);
        return Ce.H_2.a;
    }
}
