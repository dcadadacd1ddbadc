/*
 * Forwards each animation frame to FlyingIconsHelper.updateFlyingView, together with the card,
 * helper and radius bound at construction.
 */
package com.ralrator.mewwalletui.feature.lock.util;

import android.animation.ValueAnimator;

import com.google.android.material.card.MaterialCardView;

public final class FlyingIconsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialCardView card;
    public final FlyingIconsHelper helper;
    /**
     * Fixed for the listener's lifetime, so animating with a different radius needs a new
     * listener.
     */
    public final float radius;

    public FlyingIconsUpdateListener(FlyingIconsHelper flyingIconsHelper, MaterialCardView materialCardView, float f) {
        this.helper = flyingIconsHelper;
        this.radius = f;
        this.card = materialCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FlyingIconsHelper.updateFlyingView(this.card, this.helper, this.radius,
                valueAnimator);
    }
}
