/*
 * Each method here implements one callback interface and forwards to the object in `target`, cast
 * to the type that interface needs. These include mapping a value, refreshing balances, turning
 * the torch on for a future, handling a log event, and removing an observer from a shared list.
 */
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.functions.Transformer;
import app.lambdas.StateObserver;
import app.mapping.ValueMapper;
import app.state.StateHolder;
import app.util.collections.CollectionUtils;

import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment;

import io.sentry.i2_2;
import io.sentry.l2_2;
import io.sentry.n2_2;
import io.sentry.x2_2;

import java.util.ListIterator;

public final class ListenerBridge implements CallbackToFutureAdapter.Resolver, SwipeRefreshLayout.OnRefreshListener, n2_2, Transformer {

    public final Object target;

    public ListenerBridge(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object view) {
        return ((ValueMapper) target).invoke(view);
    }

    @Override
    public void onRefresh() {
        LidoBalanceFragment.loadLidoBalances((LidoBalanceFragment) target);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        var holder = (CaptureSteps.ControllerHolder) target;
        holder.control.torch.enable(completer, true);
        // The returned string is the future's debug tag; the torch call receives the completer and
        // is responsible for completing it.
        return "TorchOn";
    }

    @Override
    public void a(final l2_2 logEvent) {
        i2_2 target;
        i2_2.b_2 impl;

        x2_2 localVar;
        {
            // The emitter and both state objects are read once into locals before any decision is
            // made.
            target = (i2_2) this.target;

            io.sentry.h_2 hubEventEmitter = target.q;
            if (hubEventEmitter != null) {
                hubEventEmitter.a(logEvent);
            }

            impl = target.f;
            localVar = target.r;
        }

        // When `r.g` is set, `p()` runs. If `r.f` is also true, `p()` is skipped whenever any
        // queued item has `f` false and no `b`. When `r.g` is null, only `s` can run, and only if
        // `f.a` is true.
        if (localVar.g != null) {
            if (localVar.f) {
                ListIterator localSentList = target.c.listIterator();
                while (localSentList.hasNext()) {
                    l2_2 iterator = (l2_2) localSentList.next();
                    if (!iterator.f && iterator.b == null) {
                        // A single pending item is enough to return early, so `p()` does not run
                        // on this call.
                        return;
                    }
                }
            }
            target.p();

        } else if (impl.a) {
            target.s(impl.b, null);
        }
    }

    public void unregisterListener() {
        StateObserver listener = (StateObserver) target;
        // The observer list is reassigned while holding `StateHolder.lock`, so concurrent removals
        // under the same lock cannot overwrite each other.
        synchronized (StateHolder.lock) {
            StateHolder.observers = CollectionUtils.minus((Iterable) StateHolder.observers, listener);
        }
    }

}
