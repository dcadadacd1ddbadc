/*
 * Applies a stored index to its argument: kind 0 always ends in an IndexOutOfBoundsException, and
 * any other kind calls SamsungBlockchainUtils.applyIndex with the index and the argument cast to
 * CollectionsLoader.
 */
package app.util.collections;

import functions.Function1;

import core.CollectionsLoader;

import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils;

public final class IndexFunction1 implements Function1 {
    public final int kind;
    public final int index;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return SamsungBlockchainUtils.applyIndex(this.index, (CollectionsLoader)object);
            }
            case 0: {
                ((Integer)object).intValue();
                // The argument is unboxed first, so a non-Integer fails with ClassCastException
                // and null with NullPointerException; with index 3 the message reads "Collection
                // doesn't contain element at index 3."
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
            }
        }
    }

    public IndexFunction1(final int index, final int kind) {
        super();
        this.kind = kind;
        this.index = index;
    }
}
