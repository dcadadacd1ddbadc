package com.ralrator.mewwalletui.feature.earn.util

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.earn.data.StakedProvisionCache
import java.math.BigDecimal

class StakingProvisionManager {

    private var data: StakedProvisionCache? = null

    /**
     * Returns the cached uuid only while it is younger than TIMEOUT and was stored for the same
     * account and amount. Otherwise it clears the cache and returns null.
     */
    fun getUuid(account: Address?, amount: BigDecimal): String? {
        return data?.run {
            val isTimeoutOver = System.currentTimeMillis() - time >= TIMEOUT
            val isDataInvalid =
                isTimeoutOver || this.account != account?.address || amount != this.amount
            if (!isDataInvalid) {
                this.uuid
            } else {
                reset()
                null
            }
        }
    }

    fun reset() {
        data = null
    }

    companion object {
        // How long a provisioning request is reused for the same account and amount.
        private const val TIMEOUT = 10 * 60 * 1000L
    }

    fun update(uuid: String, account: Address?, amount: BigDecimal) {
        // A null account leaves any earlier entry in place.
        if (account != null) {
            data = StakedProvisionCache(uuid, account.address, amount, System.currentTimeMillis())
        }
    }
}
