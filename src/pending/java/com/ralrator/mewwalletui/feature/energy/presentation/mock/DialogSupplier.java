/*
 * Holds the inputs of one of two deferred no-argument actions: confirming a date from a
 * DatePickerState, or updating a MockBoost's status. The constructor used sets type. invoke uses
 * that tag to cast target and value back, then delegates with the stored callback.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import androidx.compose.material3.DatePickerState;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogSupplier implements Function0 {
    /**
     * Set only by the constructors: 0 means the date-confirm path and 1 means the boost-status
     * path.
     */
    public final int type;
    public final Function1 callback;
    /**
     * Holds a DatePickerState when type is 0 and a MockBoost when type is 1; value holds the
     * matching LocalDateTime or MockBoostStatus.
     */
    public final Object target;
    public final Object value;

    public DialogSupplier(Function1 callback, MockBoost boost, MockBoostStatus status) {
        this.type = 1;
        this.callback = callback;
        this.target = boost;
        this.value = status;
    }

    public DialogSupplier(DatePickerState pickerState, Function1 callback, LocalDateTime dateTime) {
        this.type = 0;
        this.target = pickerState;
        this.callback = callback;
        this.value = dateTime;
    }

    @Override // Re.a_2
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MockEnergyEditorComponentKt$CustomDatePickerDialog$1.confirmDate((DatePickerState) this.target, this.callback, (LocalDateTime) this.value);
            // Reached only when type is 1, which is the MockBoost constructor.
            default:
                return MockEnergyEditorSectionKt$BoostEditor$1.updateBoostStatus(this.callback, (MockBoost) this.target, (MockBoostStatus) this.value);
        }
    }
}
