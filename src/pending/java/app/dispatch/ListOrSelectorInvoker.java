/*
 * Runs one of two callback bodies picked by kind: kind 0 reads the list held in source, and any
 * other kind passes source to BlockchainSelectorKt.closeDropdown and returns its result.
 */
package app.dispatch;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.BlockchainSelectorKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListOrSelectorInvoker implements Function0 {
    public final int kind;
    public final MutableState source;

    public ListOrSelectorInvoker(MutableState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: {
                State ref = source;
                // A null source returns null instead of throwing, and the held value is cast to
                // List without checking its elements.
                return ref != null ? (List) ref.getValue() : null;
            }
            default: return BlockchainSelectorKt.closeDropdown(source);
        }
    }
}
