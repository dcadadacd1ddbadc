/*
 * Base list whose final size() and remove(int) forward to the abstract getCount() and
 * removeAt(int), so subclasses implement those two instead.
 */
package app.util.collections;

import markers.MutableListMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, MutableListMarker {
    public AbstractSizedList() {}

    public abstract int getCount();

    public abstract E removeAt(int index);

    @Override
    public final E remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.getCount();
    }

    /**
     * The int argument is ignored; this constructor does exactly what the no-argument one does.
     */
    public AbstractSizedList(int i) {}

}
