/*
 * Presents a raw ArrayList as a list in reverse order: reads, writes and removals translate their
 * index with ModuleListUtils.reverseElementIndex, insertions use reversePositionIndex, and every
 * iterator is a ReversedListIterator over the same backing list.
 */
package app.util.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

// Reversed view over the backing list.
public final class ArrayListWrapper<T> extends AbstractSizedList<T> {
    /**
     * Held by reference, so changes made through the wrapper land in this list and changes made to
     * the list show through the wrapper.
     */
    public final ArrayList list;

    @Override
    public final void add(int n, T value) {
        // Insertion points range over 0..size while element indexes stop at size - 1, so insertion
        // uses its own position mapping.
        int idx = ModuleListUtils.reversePositionIndex(n, this);
        this.list.add(idx, value);
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public final T removeAt(int index) {
        int idx = ModuleListUtils.reverseElementIndex(index, this);
        // The casts to T are unchecked because the backing list is a raw ArrayList.
        return (T)(this.list.remove(idx));
    }

    @Override
    public void clear() {
        // Clearing and counting need no index translation, so they go straight to the backing
        // list.
        this.list.clear();
    }

    @Override
    public final ListIterator<T> listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        return new ReversedListIterator(this, index);
    }

    @Override
    public final T get(int index) {
        int idx = ModuleListUtils.reverseElementIndex(index, this);
        return (T)(this.list.get(idx));
    }

    @Override
    public Iterator<T> iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final T set(int n, T element) {
        int idx = ModuleListUtils.reverseElementIndex(n, this);
        return (T)(this.list.set(idx, element));
    }

    public ArrayListWrapper(ArrayList list) {
        super(0);
        this.list = list;
    }
}
