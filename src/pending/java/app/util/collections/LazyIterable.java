/*
 * Builds nothing up front: each iterator() call invokes the stored provider for a new source
 * iterator and wraps it in an IndexingIterator whose elements are IndexedValue.
 */
package app.util.collections;

import functions.Function0;
import markers.MappedMarker;

import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<IndexedValue<? extends T>>, MappedMarker {

    public final Function0<Iterator<T>> iteratorProvider;

    public LazyIterable(Function0<? extends Iterator<? extends T>> iteratorProvider) {

        // The double cast through the raw type only narrows the wildcard for storage and performs
        // no runtime check.
        this.iteratorProvider = (Function0<Iterator<T>>) (Function0) iteratorProvider;
    }

    @Override
    public Iterator<IndexedValue<? extends T>> iterator() {
        return (Iterator) new IndexingIterator<T>(
                this.iteratorProvider.invoke()
        );
    }
}
