/*
 * Routes each ValueAnimator frame to one of three targets chosen by kind: a text view's static
 * update hook, a target given the raw animated value, or a host whose view alpha follows the
 * value.
 */
package com.ralrator.mewwalletui.feature.create.view;

import android.animation.ValueAnimator;

import motion.AnimatedValueTarget;

import widget.ActionHost;

public final class AnimatorUpdateRouter implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimatorUpdateRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (kind) {
            case 0:
                AnimatedTextView.onAnimatorUpdate((AnimatedTextView) target, it);
                break;
            case 1:
                ((AnimatedValueTarget) target).applyValue((Float) it.getAnimatedValue());
                break;
            default:
                ActionHost host = (ActionHost) target;
                float value = ((Float) it.getAnimatedValue()).floatValue();
                host.view.setAlpha(value);
                break;
        }
    }
}
