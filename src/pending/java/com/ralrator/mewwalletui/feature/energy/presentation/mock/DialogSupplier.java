package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import Q0.c2_2;

import java.time.LocalDateTime;

import Re.a_2;
import Re.l_2;

/**
 * Type 0 confirms a picked date, any other type updates a boost status. `target` holds c2_2 or
 * MockBoost and `value` LocalDateTime or MockBoostStatus, matching invoke's casts.
 */
public final class DialogSupplier implements a_2 {
    public final int type;
    public final l_2 callback;
    public final Object target;
    public final Object value;

    public DialogSupplier(l_2 callback, MockBoost boost, MockBoostStatus status) {
        this.type = 1;
        this.callback = callback;
        this.target = boost;
        this.value = status;
    }

    /**
     * Picker state comes first here, but the callback comes first in the boost constructor.
     */
    public DialogSupplier(c2_2 pickerState, l_2 callback, LocalDateTime dateTime) {
        this.type = 0;
        this.target = pickerState;
        this.callback = callback;
        this.value = dateTime;
    }

    @Override // Re.a_2
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MockEnergyEditorComponentKt$CustomDatePickerDialog$1.confirmDate((c2_2) this.target, this.callback, (LocalDateTime) this.value);
            default:
                return MockEnergyEditorSectionKt$BoostEditor$1.updateBoostStatus(this.callback, (MockBoost) this.target, (MockBoostStatus) this.value);
        }
    }
}
