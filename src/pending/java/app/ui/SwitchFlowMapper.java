/*
 * Builds a transition for the scope passed to invoke from slide and fade specs, in one of two
 * mirrored forms. It then attaches a size transform built from sizeSpec.
 */
package app.ui;

public final class SwitchFlowMapper implements Re.l_2 {
    public final k0.E_2 slideSpec;
    public final k0.E_2 fadeInSpec;
    public final k0.E_2 fadeOutSpec;
    public final int slideDistance;
    public final k0.E_2 sizeSpec;

    public SwitchFlowMapper(k0.E_2 slideSpec, k0.E_2 fadeInSpec, k0.E_2 fadeOutSpec, int slideDistance, k0.E_2 sizeSpec) {
        this.slideSpec = slideSpec;
        this.fadeInSpec = fadeInSpec;
        this.fadeOutSpec = fadeOutSpec;
        this.slideDistance = slideDistance;
        this.sizeSpec = sizeSpec;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        j0.t scope = (j0.t) scopeObject;
        // When field a of scope.c() is 1, the first part pairs D0.N0_2(3) under slideSpec with a
        // fade-in, and the second pairs a fade-out with Q0.k1_2(slideDistance, 0). For any other
        // value, the two offset objects swap parts.
        j0.X_2 transform = ((Q0.k2_2) scope.c()).a == 1 ? j0.n_2.c(j0.j0_2.h(new D0.N0_2(3), this.slideSpec).b(j0.j0_2.c(this.fadeInSpec, 2)), j0.j0_2.d(this.fadeOutSpec, 2).b(j0.j0_2.j(new Q0.k1_2(this.slideDistance, 0), this.slideSpec))) : j0.n_2.c(j0.j0_2.h(new Q0.k1_2(this.slideDistance, 0), this.slideSpec).b(j0.j0_2.c(this.fadeInSpec, 2)), j0.j0_2.j(new D0.N0_2(3), this.slideSpec).b(j0.j0_2.d(this.fadeOutSpec, 2)));
        D0.V0_2 sizeTransform = new D0.V0_2(this.sizeSpec, 2);
        return scope.f(transform, new j0.P0_2(sizeTransform));
    }
}
