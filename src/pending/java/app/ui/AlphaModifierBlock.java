/*
 * Sets three values and a fourth property on the layer object passed to invoke. A boolean flag
 * decides whether the first three come from animated states or from fixed targets.
 */
package app.ui;

public final class AlphaModifierBlock implements Re.l_2 {
    public final U0.q0_2 $enabledAlpha;
    public final k0.v0_2.d_2 $enabledScale;
    public final boolean snapToTarget;
    public final k0.W_2 animation;
    public final k0.v0_2.d_2 alphaAnimation;

    public AlphaModifierBlock(boolean snapToTarget, k0.W_2 animation, U0.q0_2 enabledAlpha, k0.v0_2.d_2 enabledScale, k0.v0_2.d_2 alphaAnimation) {
        this.snapToTarget = snapToTarget;
        this.animation = animation;
        this.$enabledAlpha = enabledAlpha;
        this.$enabledScale = enabledScale;
        this.alphaAnimation = alphaAnimation;
    }

    @Override
    public final Object invoke(Object layerObject) {
        r1.K_2 layer = (r1.K_2) layerObject;
        boolean snap = this.snapToTarget;
        U0.i1_2 visible = this.animation.d;
        // When snapToTarget is true, the animation's visible flag picks the values: visible gives
        // 1.0 to the first two setters and to alpha, and hidden gives 0.8 and 0.0. When it is
        // false, the current animated values are read instead.
        layer.l0(!snap ? ((Number) this.$enabledScale.k.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.8f);
        layer.Z0(!snap ? ((Number) this.$enabledScale.k.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.8f);
        layer.n(!snap ? ((Number) this.alphaAnimation.k.getValue()).floatValue() : ((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f);
        // The last setter always takes field a of the current $enabledAlpha value, whatever
        // snapToTarget holds.
        layer.t0(((r1.h0_2) this.$enabledAlpha.getValue()).a);
        return Ce.H_2.a;
    }
}
