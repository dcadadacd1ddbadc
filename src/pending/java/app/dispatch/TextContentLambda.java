/*
 * Captures the arguments of one plain-text call and replays them through TextComposables.plainText
 * when invoked with a composer and an Integer, appending the composer and two flag ints after the
 * stored values.
 */
package app.dispatch;

import Re.l_2;
import Re.p_2;
import U1.Z_2;
import k1.i_2;

public final class TextContentLambda
implements p_2 {
    public final String text;
    public final i_2 modifier;
    public final Z_2 style;
    public final l_2 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextParams fontFamilyResolver;
    public final int changedFlags;
    public final int defaultFlags;

    public TextContentLambda(String text, i_2 modifier, Z_2 style, l_2 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, TextParams fontFamilyResolver, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        U0.l_2 composer = (U0.l_2)composerObject;
        ((Integer)changedObject).getClass();
        // The Integer is only cast, throwing if null or of another type; the stored flags gain
        // their low bit, e.g. 2 becomes 3, before ChangedFlags.update.
        int changed = ChangedFlags.update(this.changedFlags | 1);
        TextParams params = this.fontFamilyResolver;
        // Defaults go through unchanged here, unlike the annotated-text lambdas, which pass them
        // through ChangedFlags.update.
        int defaults = this.defaultFlags;
        TextComposables.plainText(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, params, composer, changed, defaults);
        return Ce.H_2.a;
    }
}
