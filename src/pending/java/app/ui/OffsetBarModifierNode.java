/*
 * A modifier node that owns two pointer-input bars, each built by a factory that captures this
 * node. It forwards pointer events and the g1 callback to both bars, start bar first. On b it
 * pushes its measured size into a state holder and its width, converted through density, into
 * barState. scaledBarSize combines barState's width with the node's density.
 */
package app.ui;

public final class OffsetBarModifierNode extends J1.k implements J1.m0_2, J1.f_2, J1.v_2 {
  public float x;
  public float y;
  public ScrollState barState;
  public boolean isEnabled;
  public int maxLines;
  public k0.E_2 colorScheme;
  public final U0.A0_2 sizeState;
  public final D1.P_2 startBar;
  public final D1.P_2 endBar;

  public OffsetBarModifierNode(ScrollState barState, boolean isEnabled, int maxLines, k0.E_2 colorScheme) {
    this.barState = barState;
    this.isEnabled = isEnabled;
    this.maxLines = maxLines;
    this.colorScheme = colorScheme;
    // Starts at a zero size, so readers see a value before the first b call.
    sizeState = z8.a_2.F(new g2.j_2(0L));
    // Each bar is passed to f2 before being kept in its field. Both factories receive this node
    // after barState, isEnabled, maxLines and colorScheme are already set.
    D1.U_2 startBarHolder = D1.N_2.a(new StartBarFactory(this));
    f2(startBarHolder);
    startBar = startBarHolder;
    D1.U_2 endBarHolder = D1.N_2.a(new EndBarFactory(this));
    f2(endBarHolder);
    endBar = endBarHolder;
  }

  // Always throws; only the parameterised constructor builds a usable node.
  public OffsetBarModifierNode() {
    throw null;
  }

  // Scales the base size by the ratio of the bar's width to the reference size, in pixels.
  public static final float scaledBarSize(OffsetBarModifierNode node) {
    g2.c_2 density = J1.i_2.f(node).C_3;
    return density.u1(ScrollHelper.baseSize) * density.s0(node.barState.getWidth()) / density.s0(T0.Y_2.b);
  }

  @Override
  public final void R(D1.o_2 pointerEvent, D1.p_2 pointerEventPass, long bounds) {
    startBar.R(pointerEvent, pointerEventPass, bounds);
    endBar.R(pointerEvent, pointerEventPass, bounds);
  }

  @Override
  public final void b(long size) {
    long jPackSize = D0.P_2.s(size);

    // The width sits in the high 32 bits of size: a size whose high word is 200 gives 200 to l1.
    long widthBits = size >> 32;
    g2.j_2 intSize = new g2.j_2(jPackSize);
    sizeState.setValue(intSize);
    ScrollState scrollState = barState;
    float px = J1.i_2.f(this).C_3.l1((int) widthBits);
    g2.f_2 dp = new g2.f_2(px);

    // sizeState is updated before barState, so both reflect the same size once b returns.
    scrollState.value.setValue(dp);
  }

  @Override
  public final void g1() {
    startBar.g1();
    endBar.g1();
  }
}
