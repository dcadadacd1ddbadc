/*
 * Factory tagged DEFAULT that builds a new WebSocketEngine on every call, handing the given config
 * to its constructor.
 */
package net.jalvovia;

import app.crypto.WebSocketEngine;

public class DefaultWebSocketEngineFactory implements WebSocketEngineFactory {
    public DefaultWebSocketEngineFactory() {
    }

    @Override
    public final HttpEngineType getType() {
        return HttpEngineType.DEFAULT;
    }

    @Override
    public final WebSocketEngine createEngine(WebSocketEngineConfig engineConfig) {
        return new WebSocketEngine(engineConfig);
    }
}
