/*
 * Computes a horizontal offset for menu content inside a window whose width is packed in the upper
 * 32 bits of size. In the normal case it defers to a stored k1.d_2.a_2 alignment, which also
 * receives the layout direction.
 */
package app.ui.compose;

import A3.c_2;

public final class HorizontalMenuAlignment implements R0.n0_2 {
    public final k1.d_2.a_2 alignment;

    public HorizontalMenuAlignment(k1.d_2.a_2 alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int a(g2.k bounds, long size, int i, g2.m_2 layoutDirection) {

        // Takes the upper half of the packed long; e.g. a width of 1080 stored as 1080L << 32 |
        // height yields 1080.
        int i2 = (int) (size >> 32);
        // Content at least as wide as the window is centred.
        if (i >= i2) {
            float f3 = 0.0f;
            if (layoutDirection != g2.m_2.Ltr) {
                f3 = 0.0f * -1;
            }

            float f4 = (i2 - i) / 2.0f;
            return c_2.a(1, f3, f4);
        }
        k1.d_2.a_2 horizontal = this.alignment;

        int aligned = horizontal.a(i, i2, layoutDirection);

        // The aligned offset goes to Xe.h_2.G with bounds 0 and i2 - i; e.g. width 1080 and
        // content 400 give bounds 0 and 680.
        return Xe.h_2.G(aligned, 0, i2 - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof HorizontalMenuAlignment) && this.alignment.equals(((HorizontalMenuAlignment) obj).alignment) && 0 == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.a) * 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
