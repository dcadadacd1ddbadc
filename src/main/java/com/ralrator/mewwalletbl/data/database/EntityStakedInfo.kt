package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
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

    companion object {
        /**
         * The row for a request of the staking history: null when its address or status is not
         * one the app knows. The history carries the validator indexes, the deposit's hash (the
         * row SaveStake wrote for it is replaced), the price, rate and earnings the card shows.
         */
        @JvmStatic
        fun fromStakedHistoryInfo(info: StakedHistoryInfo): EntityStakedInfo? {
            val address = Address.createEthereum(info.address) ?: return null
            val status = StakedStatus.entries.firstOrNull { it.name.equals(info.status, ignoreCase = true) } ?: return null
            return EntityStakedInfo(
                address, info.provisioningRequestUuid, info.price ?: BigDecimal.ZERO, status, info.amount, info.amount, null, null,
                info.hash ?: "", info.apr, null, null, info.created ?: Date(), null, null, null, BigDecimal.ZERO, null, false,
                info.validatorIndexes?.joinToString(",") ?: "",
                BigDecimal.ZERO, info.ethTwoRewardsAndFees ?: BigDecimal.ZERO, info.ethTwoRewards ?: BigDecimal.ZERO, info.ethTwoFees ?: BigDecimal.ZERO
            )
        }
    }
}
