/*
 * Computes how much vertical room the window frame leaves around a set of tracked bounds and
 * writes it to maxHeightState. The visible frame comes from the held View, the bounds from the
 * coordinates in insetsState, and paddingPx trims both the top and the bottom of the frame.
 */
package app.ui;

import android.graphics.Rect;

public final class WindowInsetsUpdater implements Re.a_2 {
    public final ViewHolder $holder;
    public final U0.q0_2 $insetsState;
    public final int $paddingPx;
    public final U0.o0_2 maxHeightState;

    public WindowInsetsUpdater(ViewHolder viewHolder, int paddingPx, U0.q0_2 insetsState, U0.o0_2 maxHeightState) {
        this.$holder = viewHolder;
        this.$paddingPx = paddingPx;
        this.$insetsState = insetsState;
        this.maxHeightState = maxHeightState;
    }

    @Override
    public final Object invoke() {
        ViewHolder viewHolder = this.$holder;
        Rect rect = new Rect();
        viewHolder.view.getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        H1.y_2 coordinates = (H1.y_2) this.$insetsState.getValue();
        // When the coordinates are null or b() returns false, the bounds fall back to q1.c_2.e.
        q1.c_2 bounds = coordinates != null && coordinates.b() ? o3.a_2.d(coordinates.t(0L), D0.P_2.Q(coordinates.a())) : q1.c_2.e;
        int padding = this.$paddingPx;
        int visibleTop = top + padding;
        int visibleBottom = bottom - padding;
        float boundsTop = bounds.b;
        float boundsBottom = bounds.d;
        int available;
        // When the bounds lie inside the window frame, take the larger gap above or below them
        if (!(boundsTop > ((float) bottom)) && !(boundsBottom < top)) {
            // Example: a frame from 0 to 2000 with padding 20 and bounds from 500 to 700 gives
            // max(500 - 20, 1980 - 700) = 1280, which then passes through Te.a_2.b.
            available = Te.a_2.b(Math.max(boundsTop - visibleTop, visibleBottom - boundsBottom));
        } else {
            // Bounds lying wholly above or below the frame give the whole padded height, for
            // example 1960 with the frame and padding above.
            available = visibleBottom - visibleTop;
        }
        // Negative results, for example when twice the padding exceeds the frame height, are
        // clamped to zero.
        this.maxHeightState.d(Math.max(available, 0));
        return Ce.H_2.a;
    }
}
