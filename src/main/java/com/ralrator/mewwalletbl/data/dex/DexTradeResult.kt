package com.ralrator.mewwalletbl.data.dex

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.data.dex.trade.DexTradeData

/** The transactions that carry out a trade on one exchange. */
data class DexTradeResult(
    @SerializedName("transactions") val transactions: List<DexTradeData>
)
