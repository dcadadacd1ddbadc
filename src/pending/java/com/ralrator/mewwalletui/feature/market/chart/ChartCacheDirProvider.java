/*
 * Supplies a value from a Context on demand. Selector 0 delegates to
 * PriceHistoryChartView.resolveOffset, while any other selector returns the cache directory,
 * creating it if needed.
 */
package com.ralrator.mewwalletui.feature.market.chart;

import M5.j_2;

import Re.a_2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ChartCacheDirProvider implements a_2 {
    public final int kind;
    public final Context context;

    public ChartCacheDirProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PriceHistoryChartView.resolveOffset(this.context);
            default:
                Bitmap.Config[] configs = j_2.a;
                File cacheDir = this.context.getCacheDir();
                if (cacheDir != null) {
                    // mkdirs returns false when the directory already exists; the result is
                    // ignored, so the File is returned either way.
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                // getCacheDir can return null, and this is raised as an exception rather than
                // returned.
                throw new IllegalStateException("cacheDir == null");
        }
    }
}
