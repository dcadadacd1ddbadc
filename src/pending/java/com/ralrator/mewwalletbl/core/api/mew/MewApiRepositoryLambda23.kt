/*
 * Routes its argument among three static methods by classId: 0 sends an AddressTypeInfo to
 * MewApiRepository, 1 sends a Failure to ActiveBridgesViewModel, and any other value, negatives
 * included, sends a Wallet.Model.Error to WCManager, returning that method's result.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletui.feature.binance.viewmodel.ActiveBridgesViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.walletconnect.web3.wallet.client.Wallet

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda23(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$W1F_ErDuS3pFiQarsKp_mxHam04`(value as AddressTypeInfo)
            1 -> ActiveBridgesViewModel.`$r8$lambda$aHZj1XPlEN3z2xBPmjbSn7XhZYU`(value as Failure)
            else -> WCManager.`$r8$lambda$HTg3x_Zx56UqH1I_un3qv45Umis`(value as Wallet.Model.Error)
        }
    }
}
