package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.util.Date

class SaveStake(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, SaveStake.Params>(viewModelScope) {

    data class Params(
            val uuid: String,
            val txHash: String,
            val address: Address,
            val amount: BigDecimal,
            val price: BigDecimal
    )

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        with(params) {
            // A new stake starts as CREATED with totalStaked and userDeposit both equal to amount.
            // USD values and interest are zero, validator fields are null or empty, and date is
            // the device time of this call.
            val current = EntityStakedInfo(
                    address = address,
                    provisioningRequestUuid = uuid,
                    price = price,
                    status = StakedStatus.CREATED,
                    amount = amount,
                    balance = amount,
                    earned = null,
                    eth2Address = null,
                    validatorIndexes = "",
                    txHash = txHash,
                    apr = null,
                    currentApr = null,
                    averageApr = null,
                    timestamp = Date(),
                    estimatedTimestamp = null,
                    queuePosition = null,
                    queueTotal = null,
                    amountExited = BigDecimal.ZERO,
                    eth2AddressExited = null,
                    requiresUpgrade = false,
                    ethTwoBalance = BigDecimal.ZERO,
                    ethTwoRewardsAndFees = BigDecimal.ZERO,
                    ethTwoRewards = BigDecimal.ZERO,
                    ethTwoFees = BigDecimal.ZERO
            )
            // The result below is Right(true) whatever this insert does with an existing row.
            Database.getInstance().stakedHistoryDao.insertOrIgnore(current)
        }
        return Either.Right(true)
    }
}
