package com.ralrator.mewwalletbl.data.api.lido

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction

/** The unsigned transactions that stake an amount with Lido. */
data class LidoTransactionResult(
    @SerializedName("transactions") val transactions: List<LegacyTransaction>
)
