/*
 * Exposes one shared EMPTY instance that holds its own DefaultTextParsers.
 */
package app.subtitle.cues;

import text.DefaultTextParsers;

public interface EmptyCueSource {
    EmptyCueSource EMPTY = new EmptyCueSource() {
        public final DefaultTextParsers parsers = new DefaultTextParsers();
    };
}
