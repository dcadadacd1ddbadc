/*
 * State for the reactor sheet; by default it starts cooling, with no stocks or NFTs.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class ReactorBottomSheetState(
    val isCooling: Boolean = true,
    val isStocksEnded: Boolean = false,
    val convert: ReactorConvertState = ReactorConvertState(),
    val stocks: List<ReactorStockItem> = emptyList(),
    val nfts: List<ReactorNftItem> = emptyList(),
)
