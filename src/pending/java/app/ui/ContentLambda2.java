/*
 * Wraps both icons in an l_2 under key -459506658 and passes it to o_2.b, with o_2.c and o_2.d as
 * the leading arguments.
 */
package app.ui;

import Q0.l_2;
import Q0.o_2;

public final class ContentLambda2 implements Re.p_2 {
    public final e1.f_2 leading;
    public final e1.f_2 trailing;

    public ContentLambda2(e1.f_2 leadingIcon, e1.f_2 trailingIcon) {
        this.leading = leadingIcon;
        this.trailing = trailingIcon;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = ((Number) obj2).intValue();
        // composer.v gets the low bit and whether the low two bits differ from 2; for example, 6
        // gives (0, false). When it returns false, the body is skipped and composer.M() runs.
        if (composer.v(intValue & 1, (intValue & 3) != 2)) {
            float first = o_2.c;
            float second = o_2.d;
            e1.f_2 trailing = this.trailing;
            e1.f_2 leading = this.leading;
            e1.f_2 composable = e1.g_2.b(-459506658, new l_2(leading, trailing), composer);
            o_2.b(first, second, composable, composer, 438);
        } else {
            composer.M();
        }
        return Ce.H_2.a;
    }
}
