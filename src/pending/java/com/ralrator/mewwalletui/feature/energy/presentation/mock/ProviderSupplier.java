/*
 * Produces a result from a shared MutableState when invoked. Depending on type, it either hides
 * the date picker through that state or wraps the state's current function in a new j_2.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import androidx.compose.runtime.MutableState;

import v0.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderSupplier implements Function0 {
    /**
     * With 0, the state goes to hideDatePicker. Any other value reads the state's value on each
     * invoke, and that value must be a Function1 or the cast fails.
     */
    public final int type;
    public final MutableState state;

    public ProviderSupplier(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override // Re.a_2
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MockEnergyEditorComponentKt.hideDatePicker(this.state);
            default:
                return new j_2((Function1) this.state.getValue());
        }
    }
}
