package app.ui.compose;

import Q0.u8_2;

import Re.Function1;

import android.view.KeyEvent;

public final class KeyEventDismissHandler implements Function1 {
    public final u8_2 focusState;
    public final U0.q0_2<Boolean> visibleState;

    public KeyEventDismissHandler(u8_2 focusState, U0.q0_2 visibleState) {
        this.focusState = focusState;
        this.visibleState = visibleState;
    }

    // Hides the content on a key event unless the focus state reports otherwise; never consumes the event.
    @Override
    public final Object invoke(Object wrapper) {
        KeyEvent keyEvent = ((B1.c_2) wrapper).a;

        // Visibility is only ever set to false here. Showing the content is left to other code.
        if (!focusState.b()) {
            Boolean value = Boolean.FALSE;
            visibleState.setValue(value);
        }
        return Boolean.FALSE;
    }
}
