/*
 * Holds two captured values and, by kind, does one of four things. It re-runs renderIcon for a
 * captured Icon, or returns CoreNetworkModuleKt.d of two captured strings and both call arguments.
 * It can also call s4.k.b with a captured i1.n_2 and collection, or run captured e1.f_2 content.
 */
package app.compose.host;

import D0.I0_2;

import android.graphics.drawable.Icon;

import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;

import java.util.Collection;

import w0.l0_2;

/** Two-argument function whose behaviour is selected by {@code kind}, capturing two values. */
public final class ContentLambda implements Re.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The int given here becomes kind; IconRenderer uses the four-argument form with kind 0.
     */
    public ContentLambda(int i, Object first, Object second) {
        this(0, i, first, second);
    }

    public ContentLambda(int i, int branch, Object first, Object second) {
        this.kind = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                U0.l_2 composer = (U0.l_2) first;
                int intValue = ((Integer) second).intValue();
                int changed = I0_2.V(49);
                ((IconRenderer) this.first).renderIcon((Icon) this.second, composer, changed);
                return Ce.H_2.a;
            }
            case 1: {
                // Only this branch returns a delegate's result; the others return Ce.H_2.a.
                return CoreNetworkModuleKt.d((String) this.first, (String) this.second, (ig.a_2) first, (eg.a_2) second);
            }
            case 2: {
                U0.l_2 composer2 = (U0.l_2) first;
                int intValue2 = ((Integer) second).intValue();
                int changed2 = I0_2.V(1);
                s4.k.b((i1.n_2) this.first, (Collection) this.second, composer2, changed2);
                return Ce.H_2.a;
            }
            default: {
                U0.l_2 composer3 = (U0.l_2) first;
                int intValue3 = ((Integer) second).intValue();
                // The content runs only when v returns true and M() is called otherwise; intValue
                // 2 gives v(0, false), 3 gives v(1, true).
                if (composer3.v(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ((e1.f_2) this.first).invoke((l0_2) this.second, composer3, 0);
                } else {
                    composer3.M();
                }
                return Ce.H_2.a;
            }
        }
    }
}
