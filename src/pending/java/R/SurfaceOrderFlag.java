/*
 * Records once, at construction, whether Q.b_2.a.h returns a non-null SurfaceOrderQuirk.
 */
package R;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderFlag {
    public final boolean hasSurfaceOrderQuirk;

    public SurfaceOrderFlag() {
        hasSurfaceOrderQuirk = Q.b_2.a.h(SurfaceOrderQuirk.class) != null;
    }
}
