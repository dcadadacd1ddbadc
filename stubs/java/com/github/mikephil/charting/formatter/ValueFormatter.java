// Stand-in for the MPAndroidChart chart library (com.github.PhilJay:MPAndroidChart), which Maven
// Central does not serve. Only the members the app calls, under the library's own names; the charts
// draw their data plainly on the view's canvas.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns axis values into label text. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
