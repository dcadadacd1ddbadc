/*
 * Wraps a delegate's position calculation in a one-entry cache. When data, layout direction and
 * index all match the previous call, the stored position is returned without calling the delegate.
 * Otherwise the delegate runs, and its inputs and result replace the cache.
 */
package app.compose.host;

import app.crypto.MeasureDelegate;

import popup.PopupPositionProvider;

import units.Bounds;
import units.IntRect;
import units.IntSize;
import units.LayoutDirection;

public final class CachingMeasurePolicy implements PopupPositionProvider {
    public final MeasureDelegate delegate;
    public IntSize cachedResult;
    /**
     * Holds the packed data argument of the last delegate call, whatever its name suggests.
     * lastResult likewise holds the last index argument, not a result.
     */
    public Bounds lastConstraints;
    public LayoutDirection lastDirection;
    public Bounds lastResult;

    public CachingMeasurePolicy(MeasureDelegate delegate) {
        this.delegate = delegate;
    }

    // Reuses the previous position while the inputs are unchanged
    @Override
    public final long calculatePosition(IntRect scope, long data, LayoutDirection direction, long index) {
        IntSize cached = this.cachedResult;
        if (cached != null) {
            Bounds previousConstraints = this.lastConstraints;
            boolean matches = false;
            // scope is not part of the key. Two calls that differ only in scope therefore get the
            // same cached position.
            if ((previousConstraints != null ? Bounds.isEqual(previousConstraints.packed, data) : false) && this.lastDirection == direction) {
                Bounds previousResult = this.lastResult;
                // matches is still false here, so a null lastResult counts as a miss.
                if (previousResult != null ? Bounds.isEqual(previousResult.packed, index) : matches) {
                    return cached.packed;
                }
            }
        }
        long position = this.delegate.calculatePosition(scope, data, direction, index);
        this.lastConstraints = new Bounds(data);
        this.lastDirection = direction;
        this.lastResult = new Bounds(index);
        this.cachedResult = new IntSize(position);
        return position;
    }
}
