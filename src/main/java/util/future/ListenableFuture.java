/*
 * A future that can also run listeners on a given executor.
 */
package util.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    public abstract void addListener(Runnable listener, Executor executor);
}
