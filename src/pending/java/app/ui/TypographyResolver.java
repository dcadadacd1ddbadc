/*
 * Resolves one of thirty typography tokens to the U1.Z_2 held in the matching field of the scheme
 * that LocalTypography supplies through the composer.
 */
package app.ui;

public final class TypographyResolver {
    /**
     * The holder's factory is D0.P1_2(3).
     */
    public static final U0.s1_2 LocalTypography = new U0.s1_2<>(new D0.P1_2(3));

    public static final U1.Z_2 typographyFor(T0.b0_2 typographyToken, U0.l_2 composer) {
        // The scheme is looked up once per call, before the switch, so even a token that then
        // throws has already read it.
        Q0.z8_2 typographyScheme = (Q0.z8_2) composer.R(LocalTypography);
        // Fields a to o hold the fifteen base tokens in the order Display, Headline, Title, Body,
        // Label, each as Large, Medium, Small. Fields p onward repeat that order for the
        // emphasized tokens; for example, TitleMediumEmphasized is the 23rd field, w, and the 29th
        // field is named C_3.
        switch (typographyToken) {
            case DisplayLarge:
                return typographyScheme.a;
            case DisplayMedium:
                return typographyScheme.b;
            case DisplaySmall:
                return typographyScheme.c;
            case HeadlineLarge:
                return typographyScheme.d;
            case HeadlineMedium:
                return typographyScheme.e;
            case HeadlineSmall:
                return typographyScheme.f;
            case TitleLarge:
                return typographyScheme.g;
            case TitleMedium:
                return typographyScheme.h;
            case TitleSmall:
                return typographyScheme.i;
            case BodyLarge:
                return typographyScheme.j;
            case BodyMedium:
                return typographyScheme.k;
            case BodySmall:
                return typographyScheme.l;
            case LabelLarge:
                return typographyScheme.m;
            case LabelMedium:
                return typographyScheme.n;
            case LabelSmall:
                return typographyScheme.o;
            case DisplayLargeEmphasized:
                return typographyScheme.p;
            case DisplayMediumEmphasized:
                return typographyScheme.q;
            case DisplaySmallEmphasized:
                return typographyScheme.r;
            case HeadlineLargeEmphasized:
                return typographyScheme.s;
            case HeadlineMediumEmphasized:
                return typographyScheme.t;
            case HeadlineSmallEmphasized:
                return typographyScheme.u;
            case TitleLargeEmphasized:
                return typographyScheme.v;
            case TitleMediumEmphasized:
                return typographyScheme.w;
            case TitleSmallEmphasized:
                return typographyScheme.x;
            case BodyLargeEmphasized:
                return typographyScheme.y;
            case BodyMediumEmphasized:
                return typographyScheme.z;
            case BodySmallEmphasized:
                return typographyScheme.A;
            case LabelLargeEmphasized:
                return typographyScheme.B;
            case LabelMediumEmphasized:
                return typographyScheme.C_3;
            case LabelSmallEmphasized:
                return typographyScheme.D;
            default:
                // Tokens outside these thirty throw Ce.n_2.
                throw new Ce.n_2(0);
        }
    }
}
