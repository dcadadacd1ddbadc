/*
 * A Map that also exposes asSentinel(), which returns a plain Object.
 */
package app.util.collections;

import markers.MappedMarker;

import java.util.Map;

public interface KeyedMap<K, V> extends Map<K, V>, MappedMarker {
    Object asSentinel();
}
