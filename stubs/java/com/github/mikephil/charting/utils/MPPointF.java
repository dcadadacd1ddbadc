// Stand-in for the MPAndroidChart chart library (com.github.PhilJay:MPAndroidChart), which Maven
// Central does not serve. Only the members the app calls, under the library's own names; the charts
// draw their data plainly on the view's canvas.
package com.github.mikephil.charting.utils;

/** A point in pixels or in chart values. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
