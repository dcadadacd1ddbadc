/*
 * Holds a completion callback for trigger registration, plus a helper that reads a finished
 * future's result while ignoring interrupts. TriggerRegistrationCallback expects its future to be
 * done already; if it is not, the IllegalStateException from getUninterruptibly reaches onFailure.
 * On success it reads the TriggerHandler's feature flag. When the flag is on, it stores the
 * request's trigger and marks the handler registered before continuing; either way it clears the
 * registering flag.
 */
package util.future;

import app.dispatch.ByteArrays;

import app.state.ViewModelState;

import app.model.FeatureFlag;
import app.model.PreferenceStore;
import app.model.TriggerHandler;
import app.model.TriggerRequest;

import android.util.SparseArray;

import java.util.concurrent.ExecutionException;

import util.base.AbstractFutureBase;
import util.internal.FailedFuture;

public final class FutureUtils extends AbstractFutureBase {
    public static final class TriggerRegistrationCallback<V> implements Runnable {
        public final ListenableFuture<V> future;
        public final ViewModelState callback;

        public TriggerRegistrationCallback(ListenableFuture<V> future, ViewModelState callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            // A FailedFuture exposes its failure directly, so a non-null failure is reported
            // without calling get. A null failure falls through to the normal path.
            boolean isFailure = this.future instanceof FailedFuture;

            if (isFailure)
            {
                Throwable throwable = ((FailedFuture)this.future).getFailure();
                if (throwable != null) {
                    this.callback.onFailure(throwable);
                    return;
                }
            }

            try {
                // The result value is discarded; only whether get succeeds matters.
                getUninterruptibly(this.future);
            } catch (final ExecutionException e) {
                this.callback.onFailure(e.getCause());
                return;
            } catch (final Throwable t) {
                this.callback.onFailure(t);
                return;
            }

            TriggerHandler triggerHandler = (TriggerHandler) this.callback.handler;
            triggerHandler.ensureInitialized();

            boolean isTriggerEnabled = ((PreferenceStore) triggerHandler.owner).config.isFeatureFlagEnabled(null, FeatureFlag.TRIGGER_ENABLED);
            TriggerRequest triggerRequest = (TriggerRequest)this.callback.request;
            String uriString = triggerRequest.uri;

            if (isTriggerEnabled)
            {
                // Read, modify, write: the whole map is fetched, the request's key is set to its
                // value, and the map is stored back. A key already present is overwritten.
                SparseArray<Long> triggers = triggerHandler.getStorage().getTriggers();
                triggers.put(triggerRequest.key, triggerRequest.value);
                triggerHandler.getStorage().setTriggers(triggers);
                triggerHandler.registering = false;
                triggerHandler.registrationState = 1;
                triggerHandler.getLogger().info.log(uriString, "Successfully registered trigger URI");
                triggerHandler.continueRegistration();
            }
            else
            {
                // Nothing is stored and registrationState is left unchanged on this path; the log
                // line is written after continueRegistration rather than before.
                triggerHandler.registering = false;
                triggerHandler.continueRegistration();
                triggerHandler.getLogger().info.log(uriString, "registerTriggerAsync ran. uri");
            }
        }

        @Override
        public String toString() {
            J9.e_2 helper = new J9.e_2(TriggerRegistrationCallback.class.getSimpleName());
            // append the callback as an unnamed value
            J9.e_2.b_2 holder = new J9.e_2.b_2();
            helper.c.b = holder;
            helper.c = holder;
            holder.a = this.callback;
            return helper.toString();
        }
    }

    protected FutureUtils() {
        super(0);
    }

    /**
     * Returns a completed future's value. If the thread is interrupted, it retries get and
     * restores the interrupt flag afterwards.
     */
    public static <T> T getUninterruptibly(ListenableFuture<T> future) throws ExecutionException {
        // An unfinished future makes this throw at once instead of blocking.
        if (!future.isDone())
            throw new IllegalStateException(ByteArrays.format("Future was expected to be done: %s", future));

        boolean interrupted = false;

        try {
            while(true) {
                try {
                    Object value = future.get();
                    return (T)value;
                } catch (InterruptedException ignored) {
                    // Because the future is done, get does not wait, so the loop ends on the next
                    // pass. The interrupt is remembered rather than lost.
                    interrupted = true;
                }
            }
        } finally {
            // Runs in finally, so the interrupt is restored whether get returned or threw
            // ExecutionException.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
