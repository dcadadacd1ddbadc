/*
 * Captures a slot's padding, two long values, a Function0 shape, an e1.f_2 elevation, colors and
 * two flags. On invocation with a composer it forwards them to
 * ComposableRenderers.recomposeScaffoldSlot and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldSlotRenderer implements Function2 {
  public final boolean clipToBounds;
  public final boolean enabled;

  public final long strokeWidth;
  public final long alpha;

  public final Function0 shape;

  public final e1.f_2 elevation;

  public final k1.i_2 colors;

  public final int contentPadding;

  /**
   * Parameters arrive in a different order from the fields; contentPadding comes first here and
   * becomes the flag source in invoke.
   */
  public ScaffoldSlotRenderer(int contentPadding, long strokeWidth, long alpha, Function0 shape, e1.f_2 elevation, k1.i_2 colors, boolean clipToBounds, boolean enabled) {
    this.clipToBounds = clipToBounds;
    this.shape = shape;
    this.colors = colors;
    this.enabled = enabled;
    this.elevation = elevation;
    this.strokeWidth = strokeWidth;
    this.alpha = alpha;
    this.contentPadding = contentPadding;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    U0.l_2 composer = (U0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // Bit 0 is forced on: a contentPadding of 4 gives 5 to D0.I0_2.V.
    int iUpdateChangedFlags = D0.I0_2.V(contentPadding | 1);
    long strokeWidth = this.strokeWidth;
    long alpha = this.alpha;
    boolean clipToBounds = this.clipToBounds;
    Function0 shape = this.shape;
    k1.i_2 colors = this.colors;
    boolean enabled = this.enabled;
    e1.f_2 elevation = this.elevation;

    // The callee takes the flag word first and the composer fifth, between shape and elevation, so
    // this order differs from both the constructor and the field list.
    ComposableRenderers.recomposeScaffoldSlot(iUpdateChangedFlags, strokeWidth, alpha, shape, composer, elevation, colors, clipToBounds, enabled);
    return Unit.INSTANCE;
  }
}
