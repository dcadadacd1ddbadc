/*
 * Adapts any Iterable to a Sequence by handing out the source's iterator, fetching a fresh one on
 * each iterator() call.
 */
package app.util.collections;

import sequences.Sequence;

import java.util.Iterator;

public final class IterableWrapper implements Sequence<Object> {
    public final Iterable source;

    @Override
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }

    public IterableWrapper(Iterable source) {
        super();
        this.source = source;
    }
}
