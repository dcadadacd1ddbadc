/*
 * Read-only accessors shared by the message and its builder, exposing two repeated lists of H_2
 * entries, balances and prices.
 */
package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.H_2;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface _GraphWrapperOrBuilder extends
        MessageLiteOrBuilder {

    List<H_2>
    getBalancesList();

    /**
     * Index runs from zero to getBalancesCount() minus one.
     */
    H_2 getBalances(int index);

    int getBalancesCount();

    @Override
    MessageLite getDefaultInstanceForType();

    List<H_2>
    getPricesList();

    H_2 getPrices(int index);

    int getPricesCount();

    @Override
    boolean isInitialized();
}
