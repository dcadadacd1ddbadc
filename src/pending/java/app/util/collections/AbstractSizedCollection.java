/*
 * Base collection whose size() is final and returns getCount(), so subclasses supply their count
 * through that one method and cannot override size() directly.
 */
package app.util.collections;

import markers.MutableCollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, MutableCollectionMarker {
    public abstract int getCount();

    @Override
    public final int size() {
        return this.getCount();
    }

}
