package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import U0.q0_2;

import v0.j_2;

import Re.a_2;
import Re.l_2;

public final class ProviderSupplier implements a_2 {
    public final int type;
    public final q0_2 state;

    /**
     * Arguments come as (state, type), the reverse of the field order.
     */
    public ProviderSupplier(q0_2 state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override // Re.a_2
    public final Object invoke() {
        // Type 0 hides the date picker. Any other type wraps the state's current value, which must
        // be an l_2.
        switch (this.type) {
            case 0:
                return MockEnergyEditorComponentKt.hideDatePicker(this.state);
            default:
                return new j_2((l_2) this.state.getValue());
        }
    }
}
