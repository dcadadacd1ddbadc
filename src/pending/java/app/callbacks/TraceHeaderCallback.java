/*
 * Serves three roles depending on the interface it is called through. It fills trace baggage from
 * a scope and its options, starts a screen-flash task for a future, and delegates object
 * construction. Both constructor arguments are cast differently in each role.
 */
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.executors.ExecutorProvider;
import app.tracing.TraceContext;

import com.google.gson.internal.ObjectConstructor;

import io.sentry.Baggage;
import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;

import java.util.concurrent.atomic.AtomicReference;

public final class TraceHeaderCallback implements CallbackToFutureAdapter.Resolver, ObjectConstructor,
        io.sentry.Y0_2.a_2 {
    public final Object source;
    public final Object context;

    public TraceHeaderCallback(Object source, Object context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public void a(TraceContext traceHeader) {
        Baggage data = (Baggage)traceHeader.baggage;
        // Baggage is filled only while its `e` flag is true. The flag is cleared at the end, so
        // the same baggage is filled at most once.
        if (data.e) {
            io.sentry.M_2 scope = (io.sentry.M_2)this.source;
            TraceContext propagationContext = scope.x();
            SentryId replayId = scope.w();
            data.set("sentry-trace_id", ((SentryId) propagationContext.traceId).toString());
            SentryOptions options = (SentryOptions)this.context;
            data.set("sentry-public_key", options.retrieveParsedDsn().b);
            data.set("sentry-release", options.getRelease());
            data.set("sentry-environment", options.getEnvironment());
            // When the replay id equals `SentryId.b`, the replay entry is left out.
            if (!SentryId.b.equals(replayId)) {
                data.set("sentry-replay_id", replayId.toString());
            }

            data.set("sentry-transaction", null);
            // Nothing above clears `e`, so this test always holds here and `c` is always cleared.
            if (data.e) {
                data.c = null;
            }

            data.set("sentry-sampled", null);
            data.e = false;
        }

    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CaptureSteps.ScopeHolder holder = (CaptureSteps.ScopeHolder)this.source;
        // The flash work runs on the shared executor and completes the future later; the string
        // returned here is the future's debug tag.
        ExecutorProvider.executor().execute(new ScreenFlashRunner(holder, (AtomicReference)context, completer, 0));
        return "OnScreenFlashStart";
    }

    @Override
    public Object construct() {
        return ((com.google.gson.f_2)this.source).a();
    }
}
