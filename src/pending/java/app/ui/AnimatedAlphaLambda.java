/*
 * Turns the boolean held in `visible` into a modifier. Each invoke builds two animated floats
 * through k0.D0_2.c: one moves between 0.8 and 1.0 using the FastSpatial spec, and the other
 * between 0.0 and 1.0 using the FastEffects spec. It passes both to r1.J_2.b with the incoming
 * modifier. Each animation starts from the value for transition.a.b() and ends at the value for
 * transition.d, so both move toward the values of the target state.
 */
package app.ui;

import Q0.A4_2;

public final class AnimatedAlphaLambda implements Re.q_2 {
    public final k0.v0_2<Boolean> visible;

    public AnimatedAlphaLambda(k0.v0_2<Boolean> transition) {
        this.visible = transition;
    }

    @Override // Re.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k1.i_2 modifier = (k1.i_2) obj;
        U0.l_2 composer = (U0.l_2) obj2;
        ((Number) obj3).intValue();
        // This group is closed by the final composer.Q(); each inner X in between is closed by its
        // own Q before the next step.
        composer.X(-1498516085);
        k0.E_2 effectSpecW = A4_2.b(T0.D_2.FastSpatial, composer);
        k0.E_2 effectSpecW2 = A4_2.b(T0.D_2.FastEffects, composer);
        k0.G0_2 converter = k0.H0_2.a;
        k0.v0_2<Boolean> transition = this.visible;
        boolean z = ((Boolean) transition.a.b()).booleanValue();
        composer.X(-1553362193);
        // A current state of true gives 1.0 and false gives 0.8; the target value below uses the
        // same mapping.
        float f = z ? 1.0f : 0.8f;
        composer.Q();
        Float fValueOf = Float.valueOf(f);
        U0.i1_2 targetState = transition.d;
        boolean zBooleanValue = ((Boolean) targetState.getValue()).booleanValue();
        composer.X(-1553362193);
        float f2 = zBooleanValue ? 1.0f : 0.8f;
        composer.Q();
        Float fValueOf2 = Float.valueOf(f2);
        transition.f();
        composer.X(386845748);
        composer.Q();
        k0.v0_2.d_2 effectAnimatedValueC = k0.D0_2.c(transition, fValueOf, fValueOf2, effectSpecW, converter, composer, 196608);
        boolean zBooleanValue2 = ((Boolean) transition.a.b()).booleanValue();
        composer.X(2073045083);
        float f3 = zBooleanValue2 ? 1.0f : 0.0f;
        composer.Q();
        Float fValueOf3 = Float.valueOf(f3);
        boolean zBooleanValue3 = ((Boolean) targetState.getValue()).booleanValue();
        composer.X(2073045083);
        // The test is negated but the mapping matches the current-state value above: true gives
        // 1.0 and false gives 0.0.
        float f4 = !zBooleanValue3 ? 0.0f : 1.0f;
        composer.Q();
        Float fValueOf4 = Float.valueOf(f4);
        transition.f();
        composer.X(-281714272);
        composer.Q();
        k0.v0_2.d_2 effectAnimatedValueC2 = k0.D0_2.c(transition, fValueOf3, fValueOf4, effectSpecW2, converter, composer, 196608);
        // The 0.8–1.0 value fills the second and third arguments and the 0–1 value fills the
        // fourth. For example, when the target turns true from false, the first moves from 0.8 to
        // 1.0 and the second from 0 to 1.
        k1.i_2 modifierG = r1.J_2.b(modifier, ((Number) effectAnimatedValueC.k.getValue()).floatValue(), ((Number) effectAnimatedValueC.k.getValue()).floatValue(), ((Number) effectAnimatedValueC2.k.getValue()).floatValue(), 0.0f, null, 131064);
        composer.Q();
        return modifierG;
    }
}
