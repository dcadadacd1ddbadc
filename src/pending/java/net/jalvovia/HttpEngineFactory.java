/*
 * Builds HTTP engines from a config and reports their engine type.
 */
package net.jalvovia;

public interface HttpEngineFactory {
    HttpEngineType getType();

    NoOpHttpEngine createEngine(HttpEngineConfig httpEngineConfig);
}
