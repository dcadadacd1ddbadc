/*
 * Routes its argument by the constructor's classId: 0 gives a GetRemoteConfigResponse to
 * MewApiRepository, and any other value gives a Wallet.Params.SessionRequestResponse to WCManager,
 * returning whichever static method's result.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.GetRemoteConfigResponse
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.walletconnect.web3.wallet.client.Wallet

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda14(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$t6UZtlhU2QSNF04pni6j3KN8Q_U`(value as GetRemoteConfigResponse)
            else -> WCManager.`$r8$lambda$r2YMal6nc4eQujLC08sBJ5E0_CI`(value as Wallet.Params.SessionRequestResponse)
        }
    }
}
