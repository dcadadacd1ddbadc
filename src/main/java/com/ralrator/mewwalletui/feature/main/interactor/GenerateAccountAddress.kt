/*
 * Derives the account address for a given index, either from a mnemonic or, when none is given,
 * from the Samsung Blockchain keystore. With a mnemonic, the wallet is restored and derived on the
 * current network's path at that index, and the address comes from the derived private key.
 * Keystore errors become a CodeMessageError with the returned code and message. A null address
 * from either path becomes an AlgorithmError.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GenerateAccountAddress(viewModelScope: CoroutineScope) :
    BaseInteractor<Address, GenerateAccountAddress.Params>(viewModelScope) {

    data class Params(
        val mnemonic: List<String>? = null,
        val index: Int,
    )

    override suspend fun run(params: Params): Either<Failure, Address> {
        val address: Address?
        if (params.mnemonic != null) {
            // The second element of the restore result is force-unwrapped. The index is the last
            // component of the derivation, so index 0 and index 1 give different addresses on the
            // same path.
            address = Wallet
                .restore(params.mnemonic).second!!
                .derive(MewEnvironment.current.network.path, params.index).privateKey.address()
        } else {
            // Without a mnemonic the address comes from the Samsung Blockchain keystore
            val (pair, errorPair) = SamsungBlockchainUtils.getAddressSync(params.index)
            if (pair == null) {
                MewLog.d("GenerateAccountAddress", "Failed to get address (${errorPair?.first}): ${errorPair?.second}")
                // This point is reached only when the pair is null. errorPair is then
                // force-unwrapped to build the failure, while the log line above reads it with
                // safe calls.
                return Either.Left(
                    Failure.CodeMessageError(
                        errorPair!!.first,
                        errorPair.second
                    )
                )
            }
            address = pair.first
        }

        /**
         * Only a null address lands here. A keystore failure has already returned above.
         */
        return if (address != null) {
            Either.Right(address)
        } else {
            Either.Left(Failure.AlgorithmError("Failed to generate account"))
        }
    }
}
