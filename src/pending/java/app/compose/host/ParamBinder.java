/*
 * Branch 0 re-runs renderIcon for an Icon, branch 1 calls K0.a_2.b and branch 2 calls i2_2.a, each
 * returning Ce.H_2.a. The last branch passes both call arguments to CoreProtocol.a and returns its
 * result.
 */
package app.compose.host;

import D0.I0_2;

import Q0.P5_2;
import Q0.i2_2;

import android.graphics.drawable.Icon;

import com.valtatix.android.CoreProtocol;
import com.valtatix.android.relay.RelayConnectionInterface;

/** Two-argument function whose behaviour is selected by {@code branch}, capturing two values. */
public final class ParamBinder implements Re.p_2 {

    public final Object item;
    public final int branch;
    public final Object value;

    /**
     * Only branch, item and value are kept; IconRenderer builds branch 0 with itself as item and
     * the Icon as value.
     */
    public ParamBinder(int changed, int branch, Object item, Object value) {
        this.value = value;
        this.branch = branch;
        this.item = item;
    }

    /**
     * Fixes branch 3, pairing a relay connection with a protocol instance.
     */
    public ParamBinder(RelayConnectionInterface item, CoreProtocol value) {
        this.branch = 3;
        this.item = item;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                U0.l_2 composer = (U0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int changed = I0_2.V(49);
                ((IconRenderer) this.item).renderIcon((Icon) this.value, composer, changed);
                return Ce.H_2.a;
            case 1:
                U0.l_2 composer2 = (U0.l_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int changed2 = I0_2.V(7);
                ((K0.a_2) this.item).b((Re.a_2) this.value, composer2, changed2);
                return Ce.H_2.a;
            case 2:
                U0.l_2 composer3 = (U0.l_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int changed3 = I0_2.V(1);
                P5_2 argument = (P5_2) this.value;
                ((i2_2) this.item).a(argument, composer3, changed3);
                return Ce.H_2.a;
            // Any branch other than 0 to 2 lands here, with the arguments cast to ig.a_2 and
            // eg.a_2.
            default:
                ig.a_2 scope = (ig.a_2) obj;
                eg.a_2 parameters = (eg.a_2) obj2;
                return CoreProtocol.a((RelayConnectionInterface) this.item, (CoreProtocol) this.value, scope, parameters);
        }
    }
}
