/*
 * Read-only accessors for an account overview: energy, graph and nfts are single sub-messages with
 * has checks, while balances and meta are repeated lists read whole, by index or by count.
 */
package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface _AccountOverviewV5WrapperOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasEnergy();
    _AccountOverviewV5Wrapper._Energy getEnergy();

    boolean hasGraph();
    _GraphWrapper getGraph();

    /**
     * Valid indexes for getBalances run from zero to getBalancesCount minus one.
     */
    java.util.List<_BalanceMiniWrapper>
    getBalancesList();
    _BalanceMiniWrapper getBalances(int index);
    int getBalancesCount();

    java.util.List<_CATokenMeta>
    getMetaList();
    _CATokenMeta getMeta(int index);
    int getMetaCount();

    boolean hasNfts();
    _AccountOverviewV5Wrapper._NFTs getNfts();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
