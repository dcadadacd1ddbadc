/*
 * Reads the Blockchain stored under the "from_chain" key of an arguments Bundle, using the typed
 * getSerializable on API 33 (TIRAMISU) and later.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment;

import android.os.Build;
import android.os.Bundle;

import com.ralrator.mewwalletbl.data.Blockchain;

import java.io.Serializable;

public final class FromChainArgs {
    public static Serializable getFromChain(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable("from_chain", Blockchain.class);
        }
        // Older APIs use the untyped lookup, so a missing key or a value of another type yields
        // null.
        Serializable value = bundle.getSerializable("from_chain");
        return value instanceof Blockchain ? value : null;
    }
}
