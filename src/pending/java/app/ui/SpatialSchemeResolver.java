/*
 * Maps one of six effect tokens to one of the six k0.E_2 specs of a scheme. The scheme is either
 * given directly or read from the composer through Q0.y3_2.a.
 */
package app.ui;

public final class SpatialSchemeResolver {
    public static final <T> k0.E_2<T> spatialSpecFor(Q0.z4_2 spatialScheme, T0.D_2 effectType) {
        // The accessor letters do not follow token order; for example, FastSpatial maps to a() and
        // DefaultSpatial to f(). Unknown tokens throw Ce.n_2.
        switch (effectType) {
            case DefaultSpatial:
                return spatialScheme.f();
            case FastSpatial:
                return spatialScheme.a();
            case SlowSpatial:
                return spatialScheme.c();
            case DefaultEffects:
                return spatialScheme.b();
            case FastEffects:
                return spatialScheme.e();
            case SlowEffects:
                return spatialScheme.d();
            default:
                throw new Ce.n_2(0);
        }
    }

    /**
     * Reads the scheme through composer.R and delegates, returning the spec as a raw k0.E_2.
     */
    public static final k0.E_2 spatialSpecForCurrent(T0.D_2 effectType, U0.l_2 composer) {
        return spatialSpecFor((Q0.z4_2) composer.R(Q0.y3_2.a), effectType);
    }
}
