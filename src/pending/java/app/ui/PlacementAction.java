/*
 * A placement callback that puts one measured placeable at (0, 0), using H1.t0_2.a_2.h for kind 0
 * and H1.t0_2.a_2.j for any other kind, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
  public final H1.t0_2 placeable;

  public final int placementKind;

  public PlacementAction(H1.t0_2 placeable, int placementKind) {
    this.placementKind = placementKind;
    this.placeable = placeable;
  }

  @Override
  public final Object invoke(Object scopeArg) {
    int kind = placementKind;
    H1.t0_2.a_2 layout = (H1.t0_2.a_2) scopeArg;
    // Kinds other than 0, negative ones included, take the default branch.
    switch (kind) {
      case 0:
        H1.t0_2.a_2.h(layout, placeable, 0, 0);
        break;
      default:
        H1.t0_2.a_2.j(layout, placeable, 0, 0);
        break;
    }
    return Unit.INSTANCE;
  }
}
