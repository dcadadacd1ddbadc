/*
 * Supplies a value on demand in one of two modes chosen by variant. Mode 0 turns a scroll offset
 * into a packed pair of floats and maps it through the held value. Every other variant builds a
 * combined chance list together with a remaining flag. The three Object fields are cast
 * differently per variant, so the caller must pass the types that variant expects.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ChanceListSupplier implements Function0 {
  public final int variant;
  public final Object first;
  public final Object second;

  public final Object third;

  public ChanceListSupplier(Object first, Object second, Object third, int variant) {
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        // Both offset components go through density.u1 before packing, with x in the high 32 bits
        // and y in the low 32 bits of the long.
        long offCenterOffsetRemember = ScrollHelper.scrollOffset((ScrollState) first);
        float offsetX = g2.g_2.a(offCenterOffsetRemember);
        g2.c_2 density = (g2.c_2) second;
        float px = density.u1(offsetX);
        float py = density.u1(g2.g_2.b(offCenterOffsetRemember));
        long packed = (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 4294967295L;

        return ((q1.c_2) ((U0.q0_2) third).getValue()).a(packed);
      default:
        X0.k chanceState = (X0.k) second;
        X0.b_2 chance = (X0.b_2) first;
        // A null chance skips this adjustment, so chanceState.t is read unchanged below.
        if (chance != null) {
          chanceState.a(chanceState.c(chance) - chanceState.t);
        }
        int offset = chanceState.t;
        List overlapChances = j1.c_2.a(chanceState, null, offset, null);
        j1.d_2 last = (j1.d_2) De.v_2.P0(overlapChances);
        // With no last entry the id stays null, and the merge branch below is skipped.
        Integer boundaryChanceId = last != null ? last.c : null;

        Y0.e_2 provider = (Y0.e_2) third;
        List incomingGroup = provider.b(boundaryChanceId);
        // Only when an id exists and the group is non-empty is the group's first entry rebuilt
        // with boundaryChanceId as its third value and rejoined with the rest.
        if (boundaryChanceId != null && !incomingGroup.isEmpty()) {
          j1.d_2 firstOverlap = (j1.d_2) De.v_2.E0(incomingGroup);
          List nonOverlap = De.v_2.y0((Iterable) incomingGroup, 1);

          j1.q_2 rarity = firstOverlap.b;
          firstOverlap.getClass();
          j1.d_2 chanceEntry = new j1.d_2(firstOverlap.a, rarity, boundaryChanceId);

          Collection trimmed = (Collection) Ad.a_2.E(chanceEntry);
          incomingGroup = De.v_2.Z0((Iterable) nonOverlap, trimmed);
        }
        // The incoming group is passed first and the overlap list second.
        ArrayList combined = De.v_2.Z0((Iterable) incomingGroup, (Collection) overlapChances);

        boolean remaining = provider.c();

        return new j1.a_2(combined, remaining);
    }
  }
}
