/*
 * Runs a ListIterator of the wrapper's backing list with every direction swapped, so next maps to
 * previous and hasNext to hasPrevious, while both index methods are converted through
 * ViewFinder.lastIndex of the wrapper.
 */
package app.util.collections;

import common.ViewFinder;
import markers.MappedMarker;

import java.util.ListIterator;

// Walks the wrapper's backing list from the end towards the start.
public final class ReversedListIterator implements ListIterator, MappedMarker {
    public final ListIterator delegate;
    public final ArrayListWrapper wrapper;

    @Override
    public void add(Object object) {
        this.delegate.add(object);
        // After the delegate's add the cursor sits after the new element; stepping back places it
        // so that this iterator's previous() returns the new element, as ListIterator.add
        // requires.
        this.delegate.previous();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public int nextIndex() {
        // Mirrors the delegate's cursor: if lastIndex is 4 and the delegate's previousIndex is 4,
        // this returns 0.
        return ViewFinder.lastIndex(this.wrapper) - this.delegate.previousIndex();
    }

    @Override
    public Object previous() {
        return this.delegate.next();
    }

    @Override
    public int previousIndex() {
        return ViewFinder.lastIndex(this.wrapper) - this.delegate.nextIndex();
    }

    @Override
    public void remove() {
        // Forwarding works because the delegate's last returned element is the same element this
        // iterator just returned.
        this.delegate.remove();
    }

    @Override
    public void set(Object object) {
        this.delegate.set(object);
    }

    public ReversedListIterator(ArrayListWrapper wrapper, int index) {
        super();
        this.wrapper = wrapper;
        // The requested start index is translated with reversePositionIndex into a cursor position
        // in the backing list.
        this.delegate = wrapper.list.listIterator(ModuleListUtils.reversePositionIndex(index, wrapper));
    }
}
