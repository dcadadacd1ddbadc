/*
 * Returns a value from the captured q0_2 holder: kind 0 returns its H1.y_2 value, any other kind
 * returns DatePickerQuestionKt.b of the holder.
 */
package app.compose.host;

import U0.q0_2;

import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

/**
 * Supplies a value derived from a captured state holder; the variant is selected by {@code kind}.
 */
public final class DatePickerValueSupplier implements Re.a_2 {
    public final int kind;
    public final q0_2 source;

    public DatePickerValueSupplier(q0_2 source, int branch) {
        this.kind = branch;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                H1.y_2 value = (H1.y_2) this.source.getValue();
                // On null, r0.b_2.d gets the message and Ce.h_2 is thrown, so kind 0 never returns
                // null.
                if (value == null) {
                    r0.b_2.d("Required value was null.");
                    throw new Ce.h_2();
                }
                return value;
            }
            default:
                return DatePickerQuestionKt.b(this.source);
        }
    }
}
