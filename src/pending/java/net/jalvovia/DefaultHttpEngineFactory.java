/*
 * Factory tagged DEFAULT whose createEngine ignores its config and returns a new NoOpHttpEngine on
 * each call.
 */
package net.jalvovia;

public class DefaultHttpEngineFactory implements HttpEngineFactory {
    public DefaultHttpEngineFactory() {
    }

    @Override
    public final HttpEngineType getType() {
        return HttpEngineType.DEFAULT;
    }

    @Override
    public final NoOpHttpEngine createEngine(HttpEngineConfig config) {
        return new NoOpHttpEngine();
    }
}
