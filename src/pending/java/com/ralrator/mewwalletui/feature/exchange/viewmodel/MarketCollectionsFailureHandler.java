/*
 * Captures the collection id, cursor, previous response, view model and scope of a collections
 * load. A later Failure is then passed to the load's failure handler together with that context,
 * and the handler's result is returned.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionsResponse;

import kotlin.jvm.functions.Function1;

public final class MarketCollectionsFailureHandler implements Function1 {
    public final String collectionId;
    public final String cursor;
    public final MarketCollectionsResponse response;
    public final MarketViewModel viewModel;
    public final Ce.p_2 scope;

    /**
     * Parameter order differs from field order: the response comes last, after the view model and
     * scope, so positional calls must follow this signature.
     */
    public MarketCollectionsFailureHandler(String collectionId, String cursor, MarketViewModel marketViewModel, Ce.p_2 scope, MarketCollectionsResponse marketCollectionsResponse) {
        this.collectionId = collectionId;
        this.cursor = cursor;
        this.response = marketCollectionsResponse;
        this.viewModel = marketViewModel;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Anything other than a Failure fails the cast before the handler runs.
        return MarketViewModel$loadCollections$1.onCollectionsFailure(this.collectionId, this.cursor, this.response, this.viewModel, this.scope, (Failure) p0);
    }
}
