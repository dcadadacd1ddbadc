/*
 * Wraps a single Function1 and branches on the selector chosen at construction. Selector 0 pulls
 * the throwable out of an error model and passes it to the wrapped function. Every other selector
 * passes the wrapped function and the cast argument to a static helper and returns the helper's
 * result.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletui.core.util.NaclUtils;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensScreenKt;
import com.valtatix.android.Core;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;

public final class DelegatingLambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public DelegatingLambda(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0 -> {
                // Only the throwable reaches the callback; the rest of the error model is dropped.
                Throwable throwable = ((Core.Model.Error) o).getThrowable();
                callback.invoke(throwable);
                return Unit.INSTANCE;
            }
            case 1 -> {
                return NaclUtils.returnEncodedPublicKey$lambda$0(callback, ((byte[]) o));
            }
            case 2 -> {
                return WalletAllTokensScreenKt.onSearchQueryChanged(callback, ((String) o));
            }
            case 3 -> {
                return ResolveAttestationIdUseCase.g(callback, ((VerifyContext) o));
            }
            // Any selector outside 0 to 3 reaches this branch, so the argument must then be a
            // Throwable.
            default -> {
                return mc.f_2.o(callback, ((Throwable) o));
            }
        }
    }
}
