/*
 * Routes one Function1 argument to a handler picked by the kind fixed at construction, passing the
 * wrapped target along with it. Kinds 0 to 2 delegate to static helpers and return their result.
 * Kind 3 and every other value handle the argument inline and return Unit.
 */
package app.db.mapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import K1.S0_2;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketApi;
import com.ralrator.mewwalletui.core.util.InteractorUtils;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.sign.client.Sign$Model;

public final class MixedDispatchFunction implements Function1 {
    public final int kind;
    public final Function1 target;

    public MixedDispatchFunction(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NodeWebSocketApi.passResponse(this.target, (Either) obj);
            case 1:
                return InteractorUtils.passValue((Integer) obj, this.target);
            case 2:
                return ResolveAttestationIdUseCase.h(this.target, (VerifyContext) obj);
            case 3:
                // Wraps the failure in an error model and hands it to the callback
                Throwable throwable = (Throwable) obj;
                Sign$Model.d_2 error = new Sign$Model.d_2(throwable);
                this.target.invoke(error);
                return Unit.INSTANCE;
            default:
                S0_2 info = (S0_2) obj;
                // The field is overwritten on the passed object itself before it is read back. The
                // call below therefore receives "offset" whatever a held before, and the object
                // keeps that value afterwards.
                info.a = "offset";
                info.c.b(this.target, info.a);
                return Unit.INSTANCE;
        }
    }
}
