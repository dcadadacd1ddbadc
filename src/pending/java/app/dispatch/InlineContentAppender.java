/*
 * Records a U1.P_2 range for the id, starting at the builder's current length, in builder.b and
 * builder.c, then appends the character and calls builder.d.
 */
package app.dispatch;

import java.util.ArrayList;

public final class InlineContentAppender {
    // Appends a replacement character annotated with the given inline content id.
    public static void appendInlineContent(U1.b_2.b_3 builder, String id) {
        if ("\ufffd".length() <= 0) {
            r0.b_2.a("alternateText can't be an empty string.");
        }
        U1.b_2.b_3.a_2 range = new U1.b_2.b_3.a_2<>(new U1.P_2(id), builder.a.length(), 0, 4);
        ArrayList ranges = builder.b;
        ranges.add(range);
        builder.c.add(range);
        ranges.size();
        builder.c("\ufffd");
        builder.d();
    }
}
