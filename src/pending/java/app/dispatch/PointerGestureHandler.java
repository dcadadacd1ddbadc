/*
 * Runs tap-and-press detection over the press and layout parts of a SelectionLayoutState as a
 * pointer input handler. Each invocation builds a fresh PointerChanges from the scope's view
 * configuration. It wraps that with the state's press and layout parts in a TapPressGesture and
 * hands it to GestureDetectors.detectTapAndPress as a suspending call. The caller gets either the
 * coroutine suspension marker or Unit.
 */
package app.dispatch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.gesture.GestureDetectors;
import app.support.ui.SelectionLayoutState;
import app.support.ui.TapPressGesture;
import app.touch.PointerChanges;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final SelectionLayoutState state;

    public PointerGestureHandler(SelectionLayoutState state) {
        this.state = state;
    }

    @Override public final Object invoke(PointerInputScope scope, Continuation<? super Unit> cont) {
        SelectionLayoutState s = state;
        // Created on every invocation, so no tracking object is shared between separate runs of
        // this handler.
        PointerChanges changes = new PointerChanges(scope.getViewConfiguration());
        Object result = GestureDetectors.detectTapAndPress(scope, new TapPressGesture(changes, s.pressState, s.layoutState, null), cont);
        // Pass the suspension marker through; otherwise the gesture finished.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE;
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
