/*
 * Pairs a runner with session settings, and closing the session closes that runner. Outcome
 * carries a status together with a typed result value.
 */
package app.concurrent;

import core.TaskStatus;

public final class TaskSession implements AutoCloseable {
    public final SessionConfig config;
    public final TaskRunner runner;

    public TaskSession(TaskRunner runner, SessionConfig config) {
        this.runner = runner;
        this.config = config;
    }

    @Override
    public final void close() throws Exception {
        this.runner.close();
    }

    public static final class Outcome<Result> {
        public TaskStatus status;
        public Result value;
    }
}
