/*
 * Captures a stroke width and two long color values, then on each invoke passes them with the
 * t1.d_2 argument to TradeHoldSwapBannerKt.drawProgressRingCanvas. The order there is color,
 * width, background, which differs from the constructor's order.
 */
package com.ralrator.mewwalletui.feature.exchange.view;

import Re.l_2;

public final class TradeBannerLambda implements l_2 {
    public final float strokeWidth;
    public final long color;
    public final long backgroundColor;

    public TradeBannerLambda(float strokeWidth, long color, long backgroundColor) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        return TradeHoldSwapBannerKt.drawProgressRingCanvas(this.color, this.strokeWidth, this.backgroundColor, (t1.d_2) obj);
    }
}
