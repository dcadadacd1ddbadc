/*
 * Fills in the Eth2 address for each stored account that lacks one. It decrypts the saved mnemonic
 * with the caller's encrypt helper, derives the address from that mnemonic and the account index,
 * and writes it back through the accounts DAO.
 */
package com.ralrator.mewwalletui.feature.lock.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.util.Eth2Utils
import kotlinx.coroutines.CoroutineScope

class GenerateEth2Data(
    viewModelScope: CoroutineScope,
) : BaseInteractor<BaseInteractor.None, GenerateEth2Data.Params>(viewModelScope) {

    class Params(
        val encryptHelper: BaseEncryptHelper,
    )

    override suspend fun run(params: Params): Either<Failure, None> {
        /**
         * With no stored mnemonic nothing is derived, yet the result is still a success.
         */
        Preferences.wallet.mnemonic?.let { mnemonic ->
            val mnemonicDecrypted = params.encryptHelper.decrypt(mnemonic)
            Database.instance.accountsDao.getAll().forEach { account ->
                if (account.index >= 0 && account.eth2Address.isEmpty()) {
                    val eth2Address = Eth2Utils.getAddress(mnemonicDecrypted, account.index)
                    Database.instance.accountsDao.updateEth2Address(account.id, eth2Address)
                    MewLog.d("GenerateEth2Data", "Eth2 address generated: $eth2Address")
                }
            }
        }
        return Either.Right(None())
    }
}
