/*
 * Connects nested scrolling to an expandable scroll state along one orientation. Before children
 * scroll, only negative deltas from source 1 are fed to scrollBy; after children scroll, deltas of
 * any sign from source 1 are. The fling handlers report the axis velocity through onDrag. Offsets
 * and velocities travel as two floats packed into one long, x in the high 32 bits and y in the low
 * 32 bits.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NestedScrollDragTracker implements C1.a_2 {
  public final ExpandableStateHolder scrollState;

  public final Function1<Float, Unit> onDrag;

  public final o0.r0_2 orientation;

  public NestedScrollDragTracker(ExpandableStateHolder scrollState, Function1<? super Float, Unit> onDrag, o0.r0_2 orientation) {
    this.scrollState = scrollState;
    this.onDrag = (Function1<Float, Unit>) onDrag;
    this.orientation = orientation;
  }

  @Override
  public final long X(int source, long available) {
    // For Horizontal the high word is the x component; any other orientation reads the low word as
    // y.
    long bits = orientation == o0.r0_2.Horizontal ? available >> 32 : available & 4294967295L;
    float fIntBitsToFloat = Float.intBitsToFloat((int) bits);
    float fFloatValue = fIntBitsToFloat;
    // Positive or zero deltas, and sources other than 1, return 0L without touching the scroll
    // state.
    if (fFloatValue < 0.0f) {
      if (source == 1) {
        float fScrollBy = scrollState.state.scrollBy(fFloatValue);

        long jPackOffset = packOffset(fScrollBy);
        return jPackOffset;
      }
    }
    return 0L;
  }

  /**
   * Puts f in the slot for the current axis and 0 in the other: packOffset(5f) under Horizontal
   * gives the float bits of 5 in the high word and zero bits in the low word.
   */
  public final long packOffset(float f) {
    float f2 = 0.0f;
    float f3 = orientation == o0.r0_2.Horizontal ? f : 0.0f;
    if (orientation == o0.r0_2.Vertical) {
      f2 = f;
    }
    long j = ((long) Float.floatToRawIntBits(f3)) << 32;
    return j | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
  }

  @Override
  public final long r0(int source, long consumed, long available) {
    // Unlike X, a delta of any sign is passed to scrollBy here.
    if (source == 1) {
      long bits = orientation == o0.r0_2.Horizontal ? available >> 32 : available & 4294967295L;
      float fIntBitsToFloat = Float.intBitsToFloat((int) bits);
      float fFloatValue = fIntBitsToFloat;

      long x = packOffset(scrollState.state.scrollBy(fFloatValue));
      return x;
    }
    return 0L;
  }

  @Override
  public final Object v0(long consumed, long available, He.e_2<? super g2.q_2> continuation) {
    // The axis component is sent to onDrag, and the full available value is returned unchanged.
    float fX = orientation == o0.r0_2.Horizontal ? g2.q_2.b(available) : g2.q_2.c(available);
    Float f = Float.valueOf(fX);
    onDrag.invoke(f);
    g2.q_2 velocity = new g2.q_2(available);
    return velocity;
  }

  @Override
  public final Object v1(long available, He.e_2<? super g2.q_2> continuation) {
    float flingVelocity;
    if (orientation == o0.r0_2.Horizontal) {
      flingVelocity = g2.q_2.b(available);
    } else {
      flingVelocity = g2.q_2.c(available);
    }
    ExpandableStateHolder scrollState = this.scrollState;
    float currentOffset = scrollState.state.getCurrentOffset();
    float fFloatValue = scrollState.state.getMaxOffset().getFloatValue();
    // Only a negative velocity while currentOffset exceeds the max offset is reported to onDrag;
    // in every other case the returned velocity is zero.
    if (flingVelocity < 0.0f && currentOffset > fFloatValue) {
      Float f = Float.valueOf(flingVelocity);
      onDrag.invoke(f);
    }
    else {
      available = 0L;
    }
    g2.q_2 velocity = new g2.q_2(available);
    return velocity;
  }
}
