/*
 * Implements a one-argument callback that the constructor configures with five captured values and
 * a selector. Selector 0 treats the captures as amount, currency, label, provider and address, and
 * appends them as purchase parameters to the Uri.Builder passed in. Any other selector reuses the
 * same slots for a relay interactor, a response, a string and two callbacks, and forwards them to
 * RelayJsonRpcInteractor.y.
 */
package com.ralrator.mewwalletui.feature.purchase.extension;

import Ce.r_2;

import Re.a_2;
import Re.l_2;

import android.net.Uri;

import com.ralrator.mewwalletbl.data.AppCurrency;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.purchase.data.Provider;
import com.valtatix.android.internal.common.JsonRpcResponse;
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import java.math.BigDecimal;

public final class PurchaseUriBuilder implements l_2 {
    public final int kind;
    /**
     * The field names fit only selector 0; under the default branch these slots hold unrelated
     * types, so each cast depends on the selector matching what was stored.
     */
    public final Object amount;
    public final Object currency;
    public final String label;
    public final Object provider;
    public final Object address;

    public PurchaseUriBuilder(Object amount, Object currency, String label, Object provider, Object address, int i) {
        this.kind = i;
        this.amount = amount;
        this.currency = currency;
        this.label = label;
        this.provider = provider;
        this.address = address;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // p1 must be a Uri.Builder; a mismatch throws ClassCastException when invoked, not
                // at construction.
                return PurchaseTypeKt.appendPurchaseParams((BigDecimal) this.amount, (AppCurrency) this.currency, this.label, (Provider) this.provider, (Address) this.address, (Uri.Builder) p1);
            default:
                RelayJsonRpcInteractor relayJsonRpcInteractor = (RelayJsonRpcInteractor) this.amount;
                // label is the only slot given a type at construction; every other slot is cast
                // here.
                return RelayJsonRpcInteractor.y(relayJsonRpcInteractor, (JsonRpcResponse) this.currency, this.label, (a_2) this.provider, (l_2) this.address, (r_2) p1);
        }
    }
}
