/*
 * Builds WebSocketEngine instances from a config and reports their engine type.
 */
package net.jalvovia;

import app.crypto.WebSocketEngine;

public interface WebSocketEngineFactory {
    HttpEngineType getType();

    WebSocketEngine createEngine(WebSocketEngineConfig config);
}
