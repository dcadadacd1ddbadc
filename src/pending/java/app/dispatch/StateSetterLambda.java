/*
 * Two one-argument callbacks over one U0.q0_2, chosen by kind: kind 0 stores text taken from the
 * argument, and any other kind forwards the state and an H1.y_2 argument to MessageListKt.o.
 */
package app.dispatch;

import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;

public final class StateSetterLambda
implements Re.l_2 {
    public final int kind;
    public final U0.q0_2 state;

    public StateSetterLambda(U0.q0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.text.modifiers.b_2.a_2 value = (androidx.compose.foundation.text.modifiers.b_2.a_2)object;
                // Takes b when c is true and a otherwise.
                U1.b_2 text = value.c ? value.b : value.a;
                this.state.setValue(text);
                return Ce.H_2.a;
            }
        }
        return MessageListKt.o(this.state, (H1.y_2)object);
    }
}
