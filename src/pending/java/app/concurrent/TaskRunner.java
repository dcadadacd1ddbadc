/*
 * Provides a runner built on a closable executor and a fixed-size thread pool adapter for it.
 * Closing the adapter stops the pool at once and logs how many queued tasks were dropped.
 */
package app.concurrent;

import core.ExecutorOptions;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.Logger;

public final class TaskRunner extends ExecutorRunner {
    public static final int DEFAULT = 0;

    public TaskRunner(RunnerConfig config, ClosableExecutor executor) {
        super(config, executor);
    }

    public static final class ThreadPoolExecutorWrapper implements ClosableExecutor {
        public final ThreadPoolExecutor pool;

        public ThreadPoolExecutorWrapper(ExecutorOptions config) {
            int size = config.threadCount;
            // Core and maximum sizes are equal, so the pool never grows past threadCount, and
            // extra tasks wait in the unbounded queue.
            pool = new ThreadPoolExecutor(size, size, 2000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable command) {
            pool.execute(command);
        }

        @Override // java.lang.AutoCloseable
        public final void close() {
            // shutdownNow interrupts running tasks and returns the queued ones that never started,
            // so only those are counted.
            int cancelledTasks = pool.shutdownNow().size();
            if (cancelledTasks > 0) {
                Logger.log("Nd.a", "close() drained (cancelled) task count: " + cancelledTasks);
            }
        }

        @Override // java.lang.Object
        public final void finalize() {
            // Closes the pool when the wrapper is garbage collected, for the case where close was
            // never called.
            close();
        }
    }
}
