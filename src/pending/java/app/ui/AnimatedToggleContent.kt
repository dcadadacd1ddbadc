/*
 * Renders a child composable inside a box whose scale, alpha and semantics follow whether
 * fromState equals toState. Alpha and scale each live in a remembered animatable that is created
 * once and driven by a remembered effect, which is rebuilt when its inputs change. Their current
 * values feed a graphics modifier, which is then wrapped with semantics carrying the label, and
 * the child is called inside the emitted box node. Remembered slots are read by position, so the
 * sequence of rememberedValue calls must stay the same on every composition.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class AnimatedToggleContent(
	val fromState: ExpansionState,
	val toState: ExpansionState,
	val content: ExpandableStateHolder<ExpansionState>,
	val label: String,
) : Function3<Function2<Composer, Int, Any?>, Composer, Int, Any?> {
	override fun invoke(p1: Function2<Composer, Int, Any?>, composer: Composer, p3: Int): Any? {
        var j = p3
        // When bits 1–2 of the caller's flags are empty, they are filled in from whether p1 is a
        // new instance: p3 = 0 with a new lambda gives j = 4, and an unchanged one gives j = 2.
        if ((p3 and 0b110) == 0) {
            j = p3 or if (composer.changedInstance(p1)) 0b100 else 0b010
        }
        // The second argument is false only when the masked bits equal 0b10010; for example j = 2
        // masks to 2 and gives true, while j = 18 gives false. When the check fails, the whole
        // body is skipped.
        if (composer.v(j and 1, (j and 0b10011) != 0b10010)) {
            // When isTarget is true, alpha starts at 0.0 and scale at 0.8; when it is false, both
            // start at 1.0.
            val isTarget = (fromState == toState)
            val maybeAnimationSpec = EffectFactory.motionSpec(T0.D_2.FastEffects, composer)
            val toggleChanged = composer.changed(fromState) or composer.changedInstance(content)
            var toggleInstance = composer.rememberedValue()
            // Rebuilt only when fromState or content changes, so the action passed to the alpha
            // effect otherwise keeps its identity.
            if (toggleChanged || toggleInstance === Composer.Empty) {
                toggleInstance = Fb.a_2(2, fromState, content)
                composer.updateRememberedValue(toggleInstance)
            }
            val toggleAction = toggleInstance as Function0<*>

            var alphaInstance = composer.rememberedValue()
            // Created on first composition only; a later change of isTarget doesn't reset the
            // start value, it only rebuilds the effect below.
            if (alphaInstance === Composer.Empty) {
                alphaInstance = k0.d_2.a(if (!isTarget) 1.0f else 0.0f)
                composer.updateRememberedValue(alphaInstance)
            }
            val alphaAnimatable = alphaInstance as k0.b_2
            val alphaChanged = composer.changedInstance(alphaAnimatable) or composer.changed(isTarget) or
                composer.changedInstance(maybeAnimationSpec) or composer.changed(toggleAction)
            var alphaEffect = composer.rememberedValue()
            if (alphaChanged || alphaEffect === Composer.Empty) {
                alphaEffect = AlphaAnimationEffect(alphaAnimatable, isTarget, maybeAnimationSpec, toggleAction, null)
                composer.updateRememberedValue(alphaEffect)
            }
            U0.L_2.d(alphaEffect as Function2<*, *, *>, composer, isTarget)
            val alphaSnapshot = alphaAnimatable.c

            val spatialEffect = EffectFactory.motionSpec(T0.D_2.FastSpatial, composer)
            var scaleInstance = composer.rememberedValue()
            if (scaleInstance === Composer.Empty) {
                scaleInstance = k0.d_2.a(if (isTarget) 0.8f else 1.0f)
                composer.updateRememberedValue(scaleInstance)
            }
            val scaleAnimatable = scaleInstance as k0.b_2
            val scaleChanged = composer.changedInstance(scaleAnimatable) or composer.changed(isTarget) or
                composer.changedInstance(spatialEffect)
            var scaleEffect = composer.rememberedValue()
            if (scaleChanged || scaleEffect === Composer.Empty) {
                scaleEffect = ScaleAnimationEffect(scaleAnimatable, isTarget, spatialEffect, null)
                composer.updateRememberedValue(scaleEffect)
            }
            U0.L_2.d(scaleEffect as Function2<*, *, *>, composer, isTarget)
            val scaleSnapshot = scaleAnimatable.c

            // Scale fills both of the first two float slots and alpha the third.
            val modifier = r1.J_2.b(
                k1.i_2.a_2.a,
                (scaleSnapshot.b.value as Number).toFloat(),
                (scaleSnapshot.b.value as Number).toFloat(),
                (alphaSnapshot.b.value as Number).toFloat(),
                0.0f,
                null,
                131064,
            )
            val clickLabel = label
            // The semantics lambda is rebuilt whenever isTarget, fromState or the label changes.
            val boolean0 = composer.changed(isTarget) or composer.changed(fromState) or composer.changed(clickLabel)
            var lambdaInstance = composer.rememberedValue()
            if (boolean0 || lambdaInstance === Composer.Empty) {
                lambdaInstance = ToggleSemantics(isTarget, clickLabel, fromState)
                composer.updateRememberedValue(lambdaInstance)
            }
            val semanticsModifier = R1.u_2.c(modifier, false, lambdaInstance as Function1<*, *>)

            // Emits a box layout node that hosts the content.
            val measurePolicy = s0.j_2.d(k1.c_2.a_2.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = k1.h_2.c(composer, semanticsModifier)
            val factory = J1.e_2.a_2.b_5
            if (composer.applier == null) {
                A6.w_2.u()
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            com.google.android.gms.internal.measurement.i2_2.C(J1.e_2.a_2.f_4, composer, measurePolicy)
            com.google.android.gms.internal.measurement.i2_2.C(J1.e_2.a_2.e_4, composer, localMap)
            val setCompositeKeyHash = J1.e_2.a_2.g
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                G3.j_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            com.google.android.gms.internal.measurement.i2_2.C(J1.e_2.a_2.d_4, composer, materialized)
            // Only bits 1–3 of j are passed on to the child.
            p1.invoke(composer, j and 0b1110)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
