/*
 * Routes its argument by classId: 0 passes an EnergyMintPurchaseResult to MewApiRepository, and
 * any other classId passes a Wallet.Model.Error to WCManager, returning whichever static method's
 * result.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.walletconnect.web3.wallet.client.Wallet

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda24(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$tb8_aKSSdWKdbpdI8AvVv_OPoZw`(value as EnergyMintPurchaseResult)
            else -> WCManager.`$r8$lambda$DyMVbYRWi_e1OcMCzlofeV0pC_g`(value as Wallet.Model.Error)
        }
    }
}
