/*
 * Builds a cursor rectangle one cursor-width wide at the caret's left edge, mirrored against width
 * when rtl is true; with no layout result it starts from q1.c_2.e.
 */
package app.dispatch;

public final class CursorRects {
    public static final q1.c_2 getCursorRect(H1.t0_2.a_2 scope, int cursorOffset, Z1.N_2 transformedText, U1.U_2 layoutResult, boolean rtl, int width) {
        q1.c_2 cursorRect;
        if (layoutResult != null) {
            cursorRect = layoutResult.c(transformedText.b.b(cursorOffset));
        } else {
            cursorRect = q1.c_2.e;
        }
        int cursorWidth = scope.s0(CursorMetrics.width);
        float left = cursorRect.a;
        // E.g. width 100, left 30, cursorWidth 2: rtl gives 68 to 70, otherwise 30 to 32.
        float start = rtl ? width - left - cursorWidth : left;
        float end = rtl ? width - left : cursorWidth + left;
        return new q1.c_2(start, cursorRect.b, end, cursorRect.d);
    }
}
