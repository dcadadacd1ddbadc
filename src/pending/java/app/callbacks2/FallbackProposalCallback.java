/*
 * Function0 callbacks chosen by a selector. Selector 0 logs a successful fallback session proposal
 * by its pairing topic and then completes the stored CompletableDeferred. Selector 1 reads a value
 * from the owner and builds a new object from it and the other two captured values. Any other
 * selector passes the three captured values to a static helper.
 */
package app.callbacks2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletui.feature.dapp.util.DappFeaturesUtil;
import com.valtatix.android.Core;

import kotlinx.coroutines.CompletableDeferred;

public final class FallbackProposalCallback implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object pairing;
    public final Object deferred;

    public FallbackProposalCallback(Object obj, Object obj2, Object obj3, int type) {
        this.kind = type;
        this.owner = obj;
        this.pairing = obj2;
        this.deferred = obj3;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (kind) {
            case 0:
                ((Fc.d0_2) owner).i.log("Session proposal as a fallback sent successfully on topic: " + ((Core.Model.Pairing) pairing).getTopic());
                object = Unit.INSTANCE;
                // The deferred is completed with a Result wrapping Unit rather than with Unit
                // itself. Code awaiting it therefore receives a success result, and this branch
                // returns plain Unit.
                Result result = new Result<Object>(object);
                ((CompletableDeferred) deferred).complete(result);
                return object;
            case 1:
                u0.k value = (u0.k) ((U0.D_2) owner).getValue();
                // The local object is reused here for the second captured value, so it no longer
                // holds Unit.
                object = (u0.F_2) pairing;
                w0.n0_2 parent = new w0.n0_2((Xe.d_2) ((u0.F_2) object).e.e.getValue(), value);
                return new u0.n_2((u0.F_2) object, value, (u0.f_2) deferred, parent);
            default:
                Function1 call = (Function1) pairing;
                // Here owner holds a String and the pairing slot holds a Function1, so the field
                // names don't describe this branch.
                return DappFeaturesUtil.acceptDappDisclaimer((String) owner, call, (DappInfo) deferred);
        }
    }
}
