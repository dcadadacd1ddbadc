/*
 * Combines running submitted tasks with a close step, so one object both executes work and
 * releases it.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface ClosableExecutor extends Executor, AutoCloseable {
}
