/*
 * Builds a pointer-input modifier for taps and presses inside a replace group, keyed on key.
 * Remembered slots are read in a fixed order: a coroutine scope, a local mutable state, a handler
 * built with the local state and key, and finally the pointer handler. The first two are created
 * once; the later two are rebuilt when their inputs change. The pointer handler captures the
 * scope, local state, key and a hoisted state derived from stateHolder.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Composed modifier body: remembers a coroutine scope and a press state, registers a disposable
// effect keyed on key and installs the tap/press pointer handler.
public final class ScopedPointerModifier implements Function3 {
    public final SelectionStateHolder stateHolder;
    public final q0.j_2 key;

    public ScopedPointerModifier(SelectionStateHolder stateHolder, q0.j_2 key) {
        this.stateHolder = stateHolder;
        this.key = key;
    }

    @Override public final Object invoke(Object in, Object c, Object i) {
        Modifier modifier = (Modifier) in;
        Composer composer = (Composer) c;
        ((Integer) i).getClass();
        // The group key and the order of remembered reads below must stay the same on every
        // composition, or Compose would hand back the wrong slot values.
        composer.startReplaceGroup(-102778667);
        Object v = composer.rememberedValue();
        Object sentinel = Composer.Companion.getEmpty();
        // Comparing against the Empty sentinel means the scope is created only the first time this
        // group is composed.
        if (v == sentinel) {
            v = U0.L_2.h(composer);
            composer.updateRememberedValue(v);
        }
        CoroutineScope scope = (CoroutineScope) v;
        v = composer.rememberedValue();
        if (v == sentinel) {
            v = z8.a_2.F(null);
            composer.updateRememberedValue(v);
        }
        MutableState local = (MutableState) v;
        MutableState hoisted = z8.a_2.M(stateHolder, composer);
        q0.j_2 key2 = key;
        boolean dirty = composer.changed(key2);
        Object rv = composer.rememberedValue();
        // Rebuilt whenever key changes, so the handler passed to U0.L_2.a always captures the
        // current key together with the same local state.
        if (dirty || rv == sentinel) {
            rv = new ResetSelectionHandler(0, local, key2);
            composer.updateRememberedValue(rv);
        }
        U0.L_2.a(key2, (Function1) rv, composer);
        Modifier.Companion mod = Modifier.Companion;
        dirty = composer.changedInstance(scope);
        dirty |= composer.changed(key2);
        dirty |= composer.changed(hoisted);
        Object hv = composer.rememberedValue();
        // Rebuilt when the scope instance, key or hoisted state changes, so the pointer handler
        // never keeps references from an earlier composition.
        if (dirty || hv == sentinel) {
            hv = new TapPressTextFieldHandler(scope, local, key2, hoisted);
            composer.updateRememberedValue(hv);
        }
        Modifier captured = SuspendingPointerInputFilterKt.pointerInput(mod, key2, (PointerInputEventHandler) hv);
        composer.endReplaceGroup();
        return captured;
    }
}
