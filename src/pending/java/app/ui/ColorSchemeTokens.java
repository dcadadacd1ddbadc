/*
 * Maps colors and roles to fields of an F0_2 scheme, and builds such schemes from token defaults.
 * The scheme in use is read through the composer from tonalPalette. currentColor hands it to
 * resolveColor, which returns the field paired with a given color. roleColor hands it to
 * colorByRole, which returns the field for one T0.n_2 role. darkScheme and defaultScheme share one
 * flag layout and differ only in whether their defaults come from T0.l_2 or T0.m_2.
 */
package app.ui;

import Q0.F0_2;
import Q0.N0_2;

/**
 * Color scheme helpers: the composition local holding the current scheme, lookups of a role's
 * color and of the color paired with a given color, and builders for schemes from token defaults.
 */
public final class ColorSchemeTokens {
    /**
     * Key under which the composer holds the current scheme. currentColor and roleColor read it
     * with composer.R and cast the result to F0_2, so whatever is provided under it must be an
     * F0_2 or the cast throws.
     */
    public static final U0.s1_2 tonalPalette;
    public static final U0.s1_2 tonalPaletteDark;

    static {
        tonalPalette = new U0.s1_2<>(new D0.O1_2(1));
        tonalPaletteDark = new U0.s1_2<>(new D0.P1_2(1));
    }

    /**
     * Returns the color that pairs with {@code color} in {@code scheme}, or r1.y_2.k when none does.
     */
    public static final long resolveColor(F0_2 scheme, long color) {
        // The checks run in this fixed order, and the first field for which r1.y_2.c holds decides
        // the result, so if two fields hold the same color the earlier one wins. By colorByRole's
        // field order, each role is paired with its On role: Primary (a) gives OnPrimary (b),
        // Error (w) gives OnError (x), and InverseSurface (u) gives InverseOnSurface (v).
        if (r1.y_2.c(color, scheme.a)) {
            return scheme.b;
        }
        if (r1.y_2.c(color, scheme.f)) {
            return scheme.g;
        }
        if (r1.y_2.c(color, scheme.j)) {
            return scheme.k;
        }
        if (r1.y_2.c(color, scheme.n)) {
            return scheme.o;
        }
        if (r1.y_2.c(color, scheme.w)) {
            return scheme.x;
        }
        if (r1.y_2.c(color, scheme.c)) {
            return scheme.d;
        }
        if (r1.y_2.c(color, scheme.h)) {
            return scheme.i;
        }
        if (r1.y_2.c(color, scheme.l)) {
            return scheme.m;
        }
        if (r1.y_2.c(color, scheme.y)) {
            return scheme.z;
        }
        if (r1.y_2.c(color, scheme.u)) {
            return scheme.v;
        }
        if (r1.y_2.c(color, scheme.p)) {
            return scheme.q;
        }
        if (r1.y_2.c(color, scheme.r)) {
            return scheme.s;
        }
        // SurfaceBright (D), SurfaceContainer and its High, Highest, Low and Lowest forms (F, G,
        // H, I, J), and SurfaceDim (E) all return OnSurface (q), the same as Surface (p). For
        // example, a color matching only scheme.G yields scheme.q.
        if (r1.y_2.c(color, scheme.D)) {
            return scheme.q;
        }
        if (r1.y_2.c(color, scheme.F)) {
            return scheme.q;
        }
        if (r1.y_2.c(color, scheme.G)) {
            return scheme.q;
        }
        if (r1.y_2.c(color, scheme.H)) {
            return scheme.q;
        }
        if (r1.y_2.c(color, scheme.I)) {
            return scheme.q;
        }
        if (r1.y_2.c(color, scheme.J)) {
            return scheme.q;
        }
        if (r1.y_2.c(color, scheme.E)) {
            return scheme.q;
        }
        // PrimaryFixed (K) and PrimaryFixedDim (L) share OnPrimaryFixed (M), and the secondary (O,
        // P) and tertiary (S, T) pairs give Q and U the same way. InversePrimary (e), SurfaceTint
        // (t), Outline (A), OutlineVariant (B), Scrim (C) and every On role are never checked, so
        // a color matching only those falls through.
        if (r1.y_2.c(color, scheme.K)) {
            return scheme.M;
        }
        if (r1.y_2.c(color, scheme.L)) {
            return scheme.M;
        }
        if (r1.y_2.c(color, scheme.O)) {
            return scheme.Q;
        }
        if (r1.y_2.c(color, scheme.P)) {
            return scheme.Q;
        }
        if (r1.y_2.c(color, scheme.S)) {
            return scheme.U;
        }
        if (r1.y_2.c(color, scheme.T)) {
            return scheme.U;
        }
        // Reached only when none of the 25 checks above holds; the value read here is discarded
        // and r1.y_2.k is returned.
        int ignored = r1.y_2.l;
        return r1.y_2.k;
    }

    /**
     * composer.X(89374938) is called before both composer.R reads and composer.Q() after them. An
     * early return added between the two would skip the Q call.
     */
    public static final long currentColor(long color, U0.l_2 composer) {
        composer.X(89374938);
        long resolved = resolveColor((F0_2) composer.R(tonalPalette), color);
        // Only a resolved value of exactly 16 triggers the second read, which takes field a of the
        // r1.y_2 held under N0_2.a_7; every other value is returned unchanged.
        long result = resolved == 16L
                ? ((r1.y_2) composer.R(N0_2.a_7)).a
                : resolved;
        composer.Q();
        return result;
    }

    /**
     * Builds a scheme from the T0.l_2 tokens. Each set bit of {@code flags} replaces the matching
     * argument by its token default; the surface tint defaults to the primary color.
     */
    public static F0_2 darkScheme(long primary, long onPrimary, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long error, int flags) {
        // primary is replaced before the constructor call, so when bit 524288 is also set the
        // surface tint receives T0.l_2.z rather than the primary argument. For example, flags = 1
        // | 524288 puts T0.l_2.z in both position 0 and position 19.
        if ((flags & 1) != 0) {
            primary = T0.l_2.z;
        }
        // Each bit's index equals the position of the argument it replaces: 2^0 primary, 2^1
        // onPrimary, 8192 (2^13) through 524288 (2^19) background to surfaceTint, and 4194304
        // (2^22) error. All other positions always come from T0.l_2, and no other bit is read. So
        // flags = 0 keeps all ten arguments, and flags = 8192 swaps in T0.l_2.a for background
        // only.
        return new F0_2(
                primary,
                (flags & 2) != 0 ? T0.l_2.j : onPrimary,
                T0.l_2.A,
                T0.l_2.k,
                T0.l_2.e,
                T0.l_2.E,
                T0.l_2.n,
                T0.l_2.F,
                T0.l_2.o,
                T0.l_2.R,
                T0.l_2.t,
                T0.l_2.S,
                T0.l_2.u,
                (flags & 8192) != 0 ? T0.l_2.a : background,
                (flags & 16384) != 0 ? T0.l_2.g : onBackground,
                (flags & 32768) != 0 ? T0.l_2.I : surface,
                (flags & 65536) != 0 ? T0.l_2.r : onSurface,
                (flags & 131072) != 0 ? T0.l_2.Q : surfaceVariant,
                (flags & 262144) != 0 ? T0.l_2.s : onSurfaceVariant,
                (flags & 524288) != 0 ? primary : surfaceTint,
                T0.l_2.f,
                T0.l_2.d,
                (flags & 4194304) != 0 ? T0.l_2.b : error,
                T0.l_2.h,
                T0.l_2.c,
                T0.l_2.i,
                T0.l_2.x,
                T0.l_2.y,
                T0.l_2.D,
                T0.l_2.J,
                T0.l_2.P,
                T0.l_2.K,
                T0.l_2.L,
                T0.l_2.M,
                T0.l_2.N,
                T0.l_2.O,
                T0.l_2.B,
                T0.l_2.C,
                T0.l_2.l,
                T0.l_2.m,
                T0.l_2.G,
                T0.l_2.H,
                T0.l_2.p,
                T0.l_2.q,
                T0.l_2.T,
                T0.l_2.U,
                T0.l_2.v,
                T0.l_2.w
        );
    }

    /**
     * Cases follow the field order a to z, then A to V. A null role throws NullPointerException at
     * the switch, and a role without a case throws Ce.n_2.
     */
    public static final long colorByRole(F0_2 scheme, T0.n_2 role) {
        switch (role) {
            case Primary: return scheme.a;
            case OnPrimary: return scheme.b;
            case PrimaryContainer: return scheme.c;
            case OnPrimaryContainer: return scheme.d;
            case InversePrimary: return scheme.e;
            case Secondary: return scheme.f;
            case OnSecondary: return scheme.g;
            case SecondaryContainer: return scheme.h;
            case OnSecondaryContainer: return scheme.i;
            case Tertiary: return scheme.j;
            case OnTertiary: return scheme.k;
            case TertiaryContainer: return scheme.l;
            case OnTertiaryContainer: return scheme.m;
            case Background: return scheme.n;
            case OnBackground: return scheme.o;
            case Surface: return scheme.p;
            case OnSurface: return scheme.q;
            case SurfaceVariant: return scheme.r;
            case OnSurfaceVariant: return scheme.s;
            case SurfaceTint: return scheme.t;
            case InverseSurface: return scheme.u;
            case InverseOnSurface: return scheme.v;
            case Error: return scheme.w;
            case OnError: return scheme.x;
            case ErrorContainer: return scheme.y;
            case OnErrorContainer: return scheme.z;
            case Outline: return scheme.A;
            case OutlineVariant: return scheme.B;
            case Scrim: return scheme.C;
            case SurfaceBright: return scheme.D;
            case SurfaceDim: return scheme.E;
            case SurfaceContainer: return scheme.F;
            case SurfaceContainerHigh: return scheme.G;
            case SurfaceContainerHighest: return scheme.H;
            case SurfaceContainerLow: return scheme.I;
            case SurfaceContainerLowest: return scheme.J;
            case PrimaryFixed: return scheme.K;
            case PrimaryFixedDim: return scheme.L;
            case OnPrimaryFixed: return scheme.M;
            case OnPrimaryFixedVariant: return scheme.N;
            case SecondaryFixed: return scheme.O;
            case SecondaryFixedDim: return scheme.P;
            case OnSecondaryFixed: return scheme.Q;
            case OnSecondaryFixedVariant: return scheme.R;
            case TertiaryFixed: return scheme.S;
            case TertiaryFixedDim: return scheme.T;
            case OnTertiaryFixed: return scheme.U;
            case OnTertiaryFixedVariant: return scheme.V;
            default:
                throw new Ce.n_2(0);
        }
    }

    /**
     * Reads the current F0_2 from tonalPalette through composer.R and returns its field for role,
     * with colorByRole's null and default behaviour.
     */
    public static final long roleColor(T0.n_2 role, U0.l_2 composer) {
        F0_2 scheme = (F0_2) composer.R(tonalPalette);
        return colorByRole(scheme, role);
    }

    /**
     * Builds a scheme from the T0.m_2 tokens. Each set bit of {@code flags} replaces the matching
     * argument by its token default; the surface tint defaults to the primary color.
     */
    public static F0_2 defaultScheme(long primary, long onPrimary, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long error, int flags) {
        // Same flag layout and primary-first replacement as darkScheme, but every default comes
        // from T0.m_2. For example, flags = 2 puts T0.m_2.j at onPrimary's position and keeps the
        // other nine arguments.
        if ((flags & 1) != 0) {
            primary = T0.m_2.z;
        }
        return new F0_2(
                primary,
                (flags & 2) != 0 ? T0.m_2.j : onPrimary,
                T0.m_2.A,
                T0.m_2.k,
                T0.m_2.e,
                T0.m_2.E,
                T0.m_2.n,
                T0.m_2.F,
                T0.m_2.o,
                T0.m_2.R,
                T0.m_2.t,
                T0.m_2.S,
                T0.m_2.u,
                (flags & 8192) != 0 ? T0.m_2.a : background,
                (flags & 16384) != 0 ? T0.m_2.g : onBackground,
                (flags & 32768) != 0 ? T0.m_2.I : surface,
                (flags & 65536) != 0 ? T0.m_2.r : onSurface,
                (flags & 131072) != 0 ? T0.m_2.Q : surfaceVariant,
                (flags & 262144) != 0 ? T0.m_2.s : onSurfaceVariant,
                (flags & 524288) != 0 ? primary : surfaceTint,
                T0.m_2.f,
                T0.m_2.d,
                (flags & 4194304) != 0 ? T0.m_2.b : error,
                T0.m_2.h,
                T0.m_2.c,
                T0.m_2.i,
                T0.m_2.x,
                T0.m_2.y,
                T0.m_2.D,
                T0.m_2.J,
                T0.m_2.P,
                T0.m_2.K,
                T0.m_2.L,
                T0.m_2.M,
                T0.m_2.N,
                T0.m_2.O,
                T0.m_2.B,
                T0.m_2.C,
                T0.m_2.l,
                T0.m_2.m,
                T0.m_2.G,
                T0.m_2.H,
                T0.m_2.p,
                T0.m_2.q,
                T0.m_2.T,
                T0.m_2.U,
                T0.m_2.v,
                T0.m_2.w
        );
    }
}
