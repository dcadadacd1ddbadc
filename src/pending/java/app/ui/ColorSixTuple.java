/*
 * A value type of six long fields whose equality and hash both cover all six fields, so equal
 * tuples hash alike.
 */
package app.ui;

public final class ColorSixTuple {
    public final long error;
    public final long outline;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    public ColorSixTuple(long primary, long secondary, long tertiary, long surface, long outline, long error) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.outline = outline;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorSixTuple)) {
            return false;
        }
        ColorSixTuple colorSixTuple = (ColorSixTuple) other;
        // Each pair is compared through r1.y_2.c rather than ==, and evaluation stops at the first
        // pair that differs.
        return r1.y_2.c(this.primary, colorSixTuple.primary) && r1.y_2.c(this.secondary, colorSixTuple.secondary) && r1.y_2.c(this.tertiary, colorSixTuple.tertiary) && r1.y_2.c(this.surface, colorSixTuple.surface) && r1.y_2.c(this.outline, colorSixTuple.outline) && r1.y_2.c(this.error, colorSixTuple.error);
    }

    @Override
    public final int hashCode() {
        int seed = r1.y_2.l;
        // Starts from primary's hash times 31, then folds in secondary, tertiary, surface and
        // outline in that order through H8.t1_2.g, passing 31 each time. The hash of error is
        // added last, outside the chain.
        return Long.hashCode(this.error) + H8.t1_2.g(H8.t1_2.g(H8.t1_2.g(H8.t1_2.g(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary), 31, this.surface), 31, this.outline);
    }
}
