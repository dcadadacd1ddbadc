/*
 * A Function2 that, by kind, either reads a ClickableItem's label inside a replace group, or
 * passes its two arguments and the stored target to a handler. In the second case it returns the
 * handler's result.
 */
package app.compose.host;

import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet;
import com.ralrator.mewwalletui.feature.dapp.view.Web3View;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;
import com.valtatix.android.relay.NetworkClientTimeout;

import context.CoroutineContexts.ContextElement;

import contextmenu.ClickableItem;

import functions.Function2;

import params.ContinuationHolder;

import runtime.Composer;

import scopes.CoroutineContextHolder;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

public final class SwitchComposableValue implements Function2 {
    public final Object target;
    /**
     * Values 0 to 3 select specific branches. Any other value takes the default.
     */
    public final int kind;

    public SwitchComposableValue(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The group is opened and closed around the read so the composer sees a balanced
                // pair. p2 is not read.
                composer.startReplaceGroup(666084174);
                String label = (((ClickableItem) this.target)).label;
                composer.endReplaceGroup();
                return label;
            }
            case 1: {
                int first = (Integer) p1;
                // Both arguments arrive boxed and are unboxed as ints, so a p1 or p2 that is not
                // an Integer fails with ClassCastException.
                int second = (Integer) p2;
                return PinBottomSheet.onLockTimerTick((PinBottomSheet) this.target, first, second);
            }
            case 2: {
                // p1 is unboxed to a long id, and p2 is passed on unchanged as a byte array.
                long id = (Long) p1;
                byte[] bytes = (byte[]) p2;
                return Web3View.dispatchDecrypt((Web3View) this.target, id, bytes);
            }
            case 3: {
                // The target is cast to NetworkClientTimeout and passed first, ahead of both
                // arguments.
                CoroutineContextHolder coroutineContext = (CoroutineContextHolder) p1;
                ContinuationHolder continuation = (ContinuationHolder) p2;
                return CoreNetworkModuleKt.p((NetworkClientTimeout) this.target, coroutineContext, continuation);
            }
            default: {
                int depth = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                return SafeCollector_commonKt.a((SafeCollector) this.target, depth, element);
            }
        }
    }
}
