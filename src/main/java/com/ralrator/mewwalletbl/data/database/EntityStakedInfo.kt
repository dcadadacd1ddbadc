package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date

data class EntityStakedInfo(
    val address: Address,
    val provisioningRequestUuid: String,
    val price: BigDecimal,
    val status: StakedStatus,
    val amount: BigDecimal,
    val balance: BigDecimal,
    val earned: BigDecimal?,
    val eth2Address: String?,
    val txHash: String,
    val apr: BigDecimal?,
    val currentApr: BigDecimal?,
    val averageApr: BigDecimal?,
    val timestamp: Date,
    val estimatedTimestamp: Date?,
    val queuePosition: Int?,
    val queueTotal: Int?,
    val amountExited: BigDecimal,
    val eth2AddressExited: String?,
    val requiresUpgrade: Boolean,
    val validatorIndexes: String,
    val ethTwoBalance: BigDecimal,
    val ethTwoRewardsAndFees: BigDecimal,
    val ethTwoRewards: BigDecimal,
    val ethTwoFees: BigDecimal
) {
    var id: Long = 0
}
