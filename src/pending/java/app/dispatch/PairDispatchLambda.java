/*
 * Packs three two-argument callbacks into one class, chosen by kind: a Long filter against an
 * O0.e0_2 receiver, a render through StateContent, and a forward to Web3View.c with a long and a
 * BigInteger.
 */
package app.dispatch;

import com.ralrator.mewwalletui.feature.dapp.view.Web3View;

import java.math.BigInteger;

public final class PairDispatchLambda
implements Re.p_2 {
    public final int kind;
    public final Object receiver;

    public PairDispatchLambda(O0.q0_2 receiver, int unused) {
        // This constructor always selects kind 1, whose branch casts the receiver to O0.q0_2.
        this.kind = 1;
        this.receiver = receiver;
    }

    public PairDispatchLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                h1.m_2 scope = (h1.m_2)first;
                Long boxed = (Long)second;
                long value = boxed;
                // Returns the same boxed Long when O0.g0_2.a accepts it, otherwise null; a null
                // second argument throws on unboxing.
                return !O0.g0_2.a((O0.e0_2)this.receiver, value) ? null : boxed;
            }
            case 1: {
                U0.l_2 composer = (U0.l_2)first;
                ((Integer)second).getClass();
                int changed = ChangedFlags.update(1);
                StateContent.render((O0.q0_2)this.receiver, composer, changed);
                return Ce.H_2.a;
            }
            default: {
                long value = (Long)first;
                BigInteger amount = (BigInteger)second;
                return Web3View.c((Web3View)this.receiver, value, amount);
            }
        }
    }
}
