/*
 * Holds one task outcome in a final field set at construction.
 */
package app.concurrent;

public final class ResultWrapper {
    public final TaskSession.Outcome result;

    public ResultWrapper(TaskSession.Outcome result) {
        this.result = result;
    }
}
