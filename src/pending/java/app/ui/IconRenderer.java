/*
 * Holds the eleven values for one icon and, when invoked with a composer, forwards nine of them to
 * ComposableStyles.recomposeIcon. The composer and two flag words derived from iconSpacing and
 * iconIndex go along with them, and Unit is returned. The changed argument only has to be an
 * Integer; neither flag word depends on it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRenderer implements Function2 {
  public final k1.i_2 cardState;
  public final Function2 contentRenderer;
  public final U1.Z_2 startOffset;
  public final U1.Z_2 endOffset;
  public final e1.f_2 startColor;
  public final e1.f_2 endColor;
  public final float iconSize;
  public final s0.z0_2 iconTint;
  public final IconShape iconShape;
  public final int iconSpacing;
  public final int iconIndex;

  public IconRenderer(k1.i_2 cardState, Function2 contentRenderer, U1.Z_2 startOffset, U1.Z_2 endOffset, e1.f_2 startColor, e1.f_2 endColor, float iconSize, s0.z0_2 iconTint, IconShape iconShape, int iconSpacing, int iconIndex) {
    this.cardState = cardState;
    this.contentRenderer = contentRenderer;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.startColor = startColor;
    this.endColor = endColor;
    this.iconSize = iconSize;
    this.iconTint = iconTint;
    this.iconShape = iconShape;
    this.iconSpacing = iconSpacing;
    this.iconIndex = iconIndex;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    U0.l_2 composer = (U0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // Only the first flag word gets bit 0 set: an iconSpacing of 0 gives 1 to D0.I0_2.V, while
    // iconIndex goes through unchanged. The two words must stay in this order in the call.
    int iUpdateChangedFlags = D0.I0_2.V(iconSpacing | 1);
    int iUpdateChangedFlags2 = D0.I0_2.V(iconIndex);

    ComposableStyles.recomposeIcon(
      cardState,
      contentRenderer,
      startOffset,
      endOffset,
      startColor,
      endColor,
      iconSize,
      iconTint,
      iconShape,
      composer,
      iUpdateChangedFlags,
      iUpdateChangedFlags2
    );
    return Unit.INSTANCE;
  }
}
