/*
 * Computes a vertical offset for menu content within a height taken from the low 32 bits of size.
 * It keeps a fixed margin at the top and bottom and otherwise defers to the stored k1.e_2.b_2
 * alignment.
 */
package app.ui.compose;

import A3.c_2;

public final class VerticalMenuAlignment implements R0.o0_2 {
    public final k1.e_2.b_2 alignment;
    public final int margin;



    public VerticalMenuAlignment(k1.e_2.b_2 alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int a(g2.k bounds, long size, int i) {

        int i2 = (int) (size & 4294967295L);
        int i3 = this.margin;
        // Content that does not fit between both margins is centred.
        if (i >= i2 - i3 * 2) {
            return c_2.a(1, 0.0f, (i2 - i) / 2.0f);
        }
        k1.e_2.b_2 verticalAlignment = this.alignment;

        int aligned = verticalAlignment.a(i, i2);

        // The bounds are the margin, and the height minus the margin minus the content; for height
        // 2000, margin 16 and content 1900 they are 16 and 84.
        return Xe.h_2.G(aligned, i3, (i2 - i3) - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof VerticalMenuAlignment) && this.alignment.equals(((VerticalMenuAlignment) obj).alignment) && this.margin == ((VerticalMenuAlignment) obj).margin) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.a) * 31);
    }

    @Override
    public final String toString() {
        return B1.a_2.l(new StringBuilder("Vertical(alignment=").append(this.alignment).append(", margin="), this.margin, ')');
    }
}
