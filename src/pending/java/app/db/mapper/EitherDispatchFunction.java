/*
 * Adapts a single Kotlin one-argument callback to one of three static helpers. The helper is
 * picked by the kind fixed at construction, and the argument is cast to Either for kind 0 and to
 * Throwable for any other kind. The helper's result is returned unchanged.
 */
package app.db.mapper;

import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketApi;
import com.valtatix.android.CoreProtocol;

import mc.f_2;

public final class EitherDispatchFunction implements Function1 {
    public final int kind;
    public final Function1 target;

    public EitherDispatchFunction(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NodeWebSocketApi.passResult(this.target, (Either) obj);
            case 1:
                return CoreProtocol.d(this.target, (Throwable) obj);
            default:
                return f_2.h(this.target, (Throwable) obj);
        }
    }
}
