/*
 * Placement step for horizontally scrolled content: it gets the cursor rectangle from CursorRects,
 * passes it with the placeable width to ScrollerState.update, then places the placeable shifted
 * left by the scroller's offset. A missing layout result still yields a rectangle, built from
 * q1.c_2.e.
 */
package app.dispatch;

import H1.W_2;
import H1.t0_2;
import o0.r0_2;
import q1.c_2;

public final class HorizontalScrollLayoutModifier
implements Re.l_2 {
    public final HorizontalScrollParams scrollerPosition;
    public final W_2 cursorOffset;
    public final t0_2 transformedText;
    public final int textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(HorizontalScrollParams scrollerPosition, W_2 cursorOffset, t0_2 transformedText, int textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final Object invoke(Object object) {
        t0_2.a_2 placementScope = (t0_2.a_2)object;
        HorizontalScrollParams params = this.scrollerPosition;
        LayoutResultHolder holder = params.layoutResultProvider.invoke();
        U1.U_2 layoutResult = holder != null ? holder.layoutResult : null;
        boolean rtl = this.cursorOffset.getLayoutDirection() == g2.m_2.Rtl;
        t0_2 placeable = this.transformedText;
        int width = placeable.a_7;
        Z1.N_2 text = params.transformedText;
        c_2 cursorRect = CursorRects.getCursorRect(placementScope, params.cursorOffset, text, layoutResult, rtl, width);
        r0_2 orientation = r0_2.Horizontal;
        int placeableWidth = placeable.a_7;
        ScrollerState scrollerState = params.scrollerState;
        // The offset is read only after update, so placement uses whatever offset update leaves.
        scrollerState.update(orientation, cursorRect, this.textLayoutResultProvider, placeableWidth);
        // Offset 12.6 rounds to 13, placing the child at x = -13, y = 0.
        t0_2.a_2.j(placementScope, placeable, Math.round(-scrollerState.offset.c()), 0);
        return Ce.H_2.a;
    }
}
