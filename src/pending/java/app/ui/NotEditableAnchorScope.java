/*
 * Implements y2_2's four hooks over the captured values. b adds a D2_2 built from the focus flag,
 * focusRequester and interactionSource. c and d read the error and focus state. e builds a
 * modifier chain from the text style, the focus state and one shared E2_2 handler.
 */
package app.ui;

import Q0.D2_2;
import Q0.E2_2;
import Q0.H2_2;
import Q0.I2_2;
import Q0.r2_2;
import Q0.t2_2;
import Q0.y2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Anchor of type "PrimaryNotEditable": combines the captured state and callbacks into modifier chains.
 */
public final class NotEditableAnchorScope extends y2_2 {
    public final p1.D_2 textStyle;
    public final boolean isEnabled;
    public final U0.q0_2<Boolean> isErrorState;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final K1.k1_2 shape;
    public final U0.q0_2<t2_2> focusState;
    public final Function1<Boolean, Unit> onValueChange;
    public final U0.o0_2 focusRequester;
    public final U0.o0_2 interactionSource;

    public NotEditableAnchorScope(p1.D_2 textStyle, boolean isEnabled, U0.q0_2<Boolean> isErrorState, String label, String placeholder, String supportingText, K1.k1_2 shape, U0.q0_2<t2_2> focusState, Function1<? super Boolean, Unit> onValueChange, U0.o0_2 focusRequester, U0.o0_2 interactionSource) {
        this.textStyle = textStyle;
        this.isEnabled = isEnabled;
        this.isErrorState = isErrorState;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.shape = shape;
        this.focusState = focusState;
        // Unchecked narrowing of the callback's type; the callback is only stored and later passed
        // to E2_2.
        this.onValueChange = (Function1<Boolean, Unit>) onValueChange;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
    }

    @Override
    public final k1.i_2 b(k1.i_2.a_2 companion, boolean isFocused) {
        return H1.J_2.a(companion, new D2_2(isFocused, this.focusRequester, this.interactionSource));
    }

    @Override
    public final boolean c() {
        return this.isErrorState.getValue().booleanValue();
    }

    @Override
    public final String d() {
        // The focus state's value is read and discarded before the constant name is returned.
        this.focusState.getValue();
        return "PrimaryNotEditable";
    }

    @Override
    public final k1.i_2 e(k1.i_2 base) {
        // The chain is built in this order: textStyle applied to base through p1.G_2.a, then the
        // r2_2 wrapper around I0.J_2(fs, 3), then the inner chain. The inner chain starts from
        // k1.i_2.a_2.a rather than base and is appended last through R1.u_2.c, with false and the
        // config lambda.
        k1.i_2 m = p1.G_2.a(base, this.textStyle);
        U0.q0_2<t2_2> fs = this.focusState;
        I0.J_2 focusStateLambda = new I0.J_2(fs, 3);
        m = m.t(new r2_2(focusStateLambda));
        // One handler instance is shared by all the nested modifiers below
        E2_2 handler = new E2_2(fs, this.onValueChange, this.isEnabled);
        k1.i_2 inner = D1.N_2.b(k1.i_2.a_2.a, handler, new H2_2(handler));
        inner = B1.e_2.b(inner, new I2_2(handler, this.isEnabled, this.isErrorState));
        Ka.c_2 configLambda = new Ka.c_2(this.isEnabled, this.label, this.placeholder, this.supportingText, handler, this.shape);
        return m.t(R1.u_2.c(inner, false, configLambda));
    }
}
