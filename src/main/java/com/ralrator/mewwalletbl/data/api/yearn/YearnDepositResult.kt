package com.ralrator.mewwalletbl.data.api.yearn

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import java.math.BigDecimal

/** Unsigned transactions of a Yearn deposit or withdrawal, and the amount they move. */
data class YearnDepositResult(
    @SerializedName("transactions") val transactions: List<LegacyTransaction>,
    @SerializedName("info") val info: Info
) {
    data class Info(
        @SerializedName("amount") val amount: BigDecimal
    )
}
