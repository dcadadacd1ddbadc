package com.ralrator.mewwalletui.feature.exchange.fragment;

import android.os.Bundle;

import com.ralrator.mewwalletbl.data.Blockchain;

import java.io.Serializable;

public final class FromChainArgs {
    public static Serializable getFromChain(Bundle bundle) {
        // This typed overload needs API 33. It returns null when "from_chain" is absent or is not
        // a Blockchain.
        return bundle.getSerializable("from_chain", Blockchain.class);
    }
}
