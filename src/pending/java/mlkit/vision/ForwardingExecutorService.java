/*
 * Base class that hands each ExecutorService method shown here to the executor of the
 * ExecutorHolder subclass, casting this on every call. All these overrides are final, so
 * subclasses cannot change the forwarding. Lifecycle state such as shutdown lives entirely in the
 * wrapped executor.
 */
package mlkit.vision;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import common.ExecutorHolder;

// Forwards every ExecutorService call to the executor held by the ExecutorHolder subclass.
public abstract class ForwardingExecutorService implements ExecutorService {
    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        // Every method here requires the concrete instance to extend ExecutorHolder; otherwise the
        // cast throws ClassCastException.
        return ((ExecutorHolder) this).executor.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return ((ExecutorHolder) this).executor.invokeAny(collection);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return ((ExecutorHolder) this).executor.submit(runnable);
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        // Timeout and unit pass through unchanged, so unfinished tasks are handled by the wrapped
        // executor's own timeout behaviour.
        return ((ExecutorHolder) this).executor.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((ExecutorHolder) this).executor.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return ((ExecutorHolder) this).executor.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return ((ExecutorHolder) this).executor.submit(callable);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // Waits on the wrapped executor, so it returns true only once that executor has
        // terminated.
        return ((ExecutorHolder) this).executor.awaitTermination(j, timeUnit);
    }

    @Override
    public final boolean isShutdown() {
        return ((ExecutorHolder) this).executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((ExecutorHolder) this).executor.isTerminated();
    }

    /**
     * Shuts down the wrapped executor itself, not just this view of it.
     */
    @Override
    public final void shutdown() {
        ((ExecutorHolder) this).executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return ((ExecutorHolder) this).executor.shutdownNow();
    }

    @Override
    public final String toString() {
        // Reports the wrapped executor's description rather than this wrapper's identity.
        return ((ExecutorHolder) this).executor.toString();
    }
}
