/*
 * Maps a corner-size token to a shape. Most shapes are read straight from a corner scheme; the
 * top, start and end variants are derived by putting Q0.y5_2.i into chosen corner slots. The
 * scheme can be passed in or read from the composer through LocalShapes.
 */
package app.ui;

public final class CornerShapes {
    /**
     * The factory given to the holder is ProviderLambda selector 0, which builds a new Q0.z5_2(0)
     * on each call.
     */
    public static final U0.s1_2 LocalShapes = new U0.s1_2<>(new ProviderLambda(0));

    public static final r1.e0_2 cornerShapeFor(Q0.z5_2 cornerScheme, T0.O_2 cornerSizes) {
        switch (cornerSizes) {
            case CornerExtraLarge:
                return cornerScheme.e;
            case CornerExtraLargeIncreased:
                return cornerScheme.g;
            case CornerExtraExtraLarge:
                return cornerScheme.h;
            case CornerExtraLargeTop:
                return topCornerShape(cornerScheme.e);
            case CornerExtraSmall:
                return cornerScheme.a;
            case CornerExtraSmallTop:
                return topCornerShape(cornerScheme.a);
            // CornerFull and CornerNone ignore the scheme and return fixed shapes.
            case CornerFull:
                return B0.g_2.a;
            case CornerLarge:
                return cornerScheme.d;
            case CornerLargeIncreased:
                return cornerScheme.f;
            case CornerLargeEnd:
                // Each set bit of the trailing integer matches a null corner argument. Here 6 is
                // binary 0110, for the two middle nulls; below, 9 is binary 1001, for the first
                // and last.
                B0.c_2 corner = Q0.y5_2.i;
                return B0.a_2.b(cornerScheme.d, corner, null, null, corner, 6);
            case CornerLargeStart:
                B0.c_2 corner2 = Q0.y5_2.i;
                return B0.a_2.b(cornerScheme.d, null, corner2, corner2, null, 9);
            case CornerLargeTop:
                return topCornerShape(cornerScheme.d);
            case CornerMedium:
                return cornerScheme.c;
            case CornerNone:
                return r1.Z_2.a;
            case CornerSmall:
                return cornerScheme.b;
            default:
                // Any token not listed throws Ce.n_2.
                throw new Ce.n_2(0);
        }
    }

    /**
     * Reads the current scheme through composer.R(LocalShapes) and delegates to cornerShapeFor.
     */
    public static final r1.e0_2 cornerShapeForCurrent(T0.O_2 cornerSizes, U0.l_2 composer) {
        return cornerShapeFor((Q0.z5_2) composer.R(LocalShapes), cornerSizes);
    }

    /**
     * Keeps the given shape and puts Q0.y5_2.i in the last two corner slots. The flag 3 is binary
     * 0011, matching the two leading nulls.
     */
    public static B0.a_2 topCornerShape(B0.a_2 cornerBasedShape) {
        B0.c_2 corner = Q0.y5_2.i;
        return B0.a_2.b(cornerBasedShape, null, null, corner, corner, 3);
    }
}
