/*
 * Keeps the blockchain, address, token list, field and view model of a swappable-token lookup. The
 * Either it later receives is then handled with that context by the new-swap view model's static
 * result handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewSwapEitherHandler implements Function1 {
    public final Blockchain blockchain;
    public final Address address;
    /**
     * Stored as Object, but the constructor accepts only a List and the field is final, so the
     * List cast in invoke holds for every instance.
     */
    public final Object tokens;
    public final NewSwapViewModel.Field field;
    public final NewSwapViewModel viewModel;

    public NewSwapEitherHandler(Blockchain blockchain, Address address, List list, NewSwapViewModel.Field field, NewSwapViewModel newSwapViewModel) {
        this.blockchain = blockchain;
        this.address = address;
        this.tokens = list;
        this.field = field;
        this.viewModel = newSwapViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Passed after the field, matching the handler's parameter order rather than the order the
        // fields are declared in.
        NewSwapViewModel swappableFrom = this.viewModel;
        Either either = (Either) p0;
        return NewSwapViewModel.onSwappableTokensResult(this.blockchain, this.address, (List) this.tokens, this.field, swappableFrom, either);
    }
}
