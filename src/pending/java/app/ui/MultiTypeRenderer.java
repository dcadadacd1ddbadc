/*
 * Dispatches a two-argument call on rendererType. Type 0 recomposes with a composer, type 1
 * converts two RectF values and combines them through the payload, and type 2 passes a string
 * payload with a scope and parameters to KeyServerModuleKt.i. Any other type builds an offset from
 * the bounds' low word. The payload is cast per type, so it must match the type chosen at
 * construction.
 */
package app.ui;

import android.graphics.RectF;
import com.valtatix.android.internal.common.di.KeyServerModuleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiTypeRenderer implements Function2 {
  public final Object payload;

  public final int rendererType;

  /**
   * The int argument is ignored and the renderer is fixed to type 0, so this e1.f_2 payload is
   * what case 0 casts.
   */
  public MultiTypeRenderer(e1.f_2 payload, int changed) {
    rendererType = 0;
    this.payload = payload;
  }

  public MultiTypeRenderer(Object payload, int rendererType) {
    this.rendererType = rendererType;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object firstArg, Object secondArg) {
    switch (rendererType) {
      case 0:
        U0.l_2 composer = (U0.l_2) firstArg;
        ((Integer) secondArg).getClass();
        int iUpdateChangedFlags = D0.I0_2.V(1);

        ComposableRenderers.recomposeMultiType((e1.f_2) payload, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
      case 1:
        RectF rect1 = (RectF) firstArg;
        RectF rect2 = (RectF) secondArg;
        q1.c_2 rNative = Ad.a_2.Y(rect1);
        q1.c_2 rNative2 = Ad.a_2.Y(rect2);
        return ((U1.Q_2) payload).l(rNative, rNative2);
      case 2:
        ig.a_2 scope = (ig.a_2) firstArg;
        eg.a_2 parameters = (eg.a_2) secondArg;
        return KeyServerModuleKt.i((String) payload, scope, parameters);
      default:
        g2.l_2 bounds = (g2.l_2) firstArg;
        g2.m_2 direction = (g2.m_2) secondArg;
        int height = (int) (bounds.a & 4294967295L);
        // The upper half is zero and only the low 32 bits of payload.a(0, height) are kept: a
        // result of -1 gives 4294967295, not a negative long.
        long offset = (long) 0 << 32 | 4294967295L & ((k1.c_2.c_3) payload).a(0, height);
        return new g2.j_2(offset);
    }
  }
}
