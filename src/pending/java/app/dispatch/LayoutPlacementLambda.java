/*
 * Captures every argument of one TextComposables.annotatedTextWithCallbacks call and replays it
 * when invoked with a composer and an Integer. Fields are passed in declared order, followed by
 * the composer and two flag ints, so adding or reordering a field must match that method's
 * parameter list. Field names are kept as they stand; by type, owner is an i_2, measureScope a
 * U1.b_2, placeable an l_2 and changedFlags a Map.
 */
package app.dispatch;

import Re.l_2;
import Re.p_2;
import U1.Z_2;
import k1.i_2;

import java.util.Map;

public final class LayoutPlacementLambda
implements p_2 {
    public final i_2 owner;
    public final U1.b_2 measureScope;
    public final l_2 placeable;
    public final boolean lineIndex;
    public final Map changedFlags;
    public final Z_2 style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Y1.d_2.a_2 fontFamilyResolver;
    public final N0.h_2 localDensity;
    public final l_2 onTextChanged;
    public final int changedFlagsValue;
    public final int defaultFlags;

    public LayoutPlacementLambda(i_2 owner, U1.b_2 measureScope, l_2 placeable, boolean lineIndex, Map changedFlags, Z_2 style, int overflow, boolean softWrap, int maxLines, int minLines, Y1.d_2.a_2 fontFamilyResolver, N0.h_2 localDensity, l_2 onTextChanged, int changedFlagsValue, int defaultFlags) {
        this.owner = owner;
        this.measureScope = measureScope;
        this.placeable = placeable;
        this.lineIndex = lineIndex;
        this.changedFlags = changedFlags;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.localDensity = localDensity;
        this.onTextChanged = onTextChanged;
        this.changedFlagsValue = changedFlagsValue;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        U0.l_2 composer = (U0.l_2)composerObject;
        ((Integer)changedObject).getClass();
        // The Integer argument is only cast, throwing if null or another type; the stored changed
        // value gets its low bit set first, e.g. 4 becomes 5, before ChangedFlags.update.
        int changed = ChangedFlags.update(this.changedFlagsValue | 1);
        // defaultFlags also goes through ChangedFlags.update, unlike in TextContentLambda, which
        // forwards its defaults unchanged.
        int defaults = ChangedFlags.update(this.defaultFlags);
        N0.h_2 density = this.localDensity;
        l_2 onChanged = this.onTextChanged;
        TextComposables.annotatedTextWithCallbacks(this.owner, this.measureScope, this.placeable, this.lineIndex, this.changedFlags, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines, this.fontFamilyResolver, density, onChanged, composer, changed, defaults);
        return Ce.H_2.a;
    }
}
