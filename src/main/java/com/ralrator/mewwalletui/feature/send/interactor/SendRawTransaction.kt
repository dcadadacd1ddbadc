/*
 * Broadcasts signed transaction bytes as a 0x-prefixed hex string and returns the repository's
 * Either unchanged. Null signed bytes fail with AlgorithmError before any network call. Ethereum
 * gets a second attempt through the node repository when the first call yields no Right value.
 * Other chains are sent only once.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import kotlinx.coroutines.CoroutineScope

class SendRawTransaction(viewModelScope: CoroutineScope) : BaseInteractor<String, SendRawTransaction.Params>(viewModelScope) {

    data class Params(
        val signed: ByteArray?,
        val blockchain: Blockchain? = null
    )

    override suspend fun run(params: Params): Either<Failure, String> {
        /**
         * A null blockchain resolves to the stored preference, and that choice selects the
         * repository.
         */
        val blockchain = params.blockchain ?: Preferences.persistent.getBlockchain()
        val signed = params.signed
            ?: return Either.Left(Failure.AlgorithmError("Transaction sign failed"))

        val signedStr = signed.toHexString().addHexPrefix()
        // Ethereum goes through the BEV relay first and falls back to the node
        var result: Either<Failure, String> = if (blockchain == Blockchain.ETHEREUM) {
            bevApiRepository.sendRawTransaction(signedStr)
        } else getNodeRepository(blockchain).sendRawTransaction(signedStr, params.blockchain)

        if (result.rightOrNull == null && blockchain == Blockchain.ETHEREUM) {
            result = getNodeRepository(blockchain).sendRawTransaction(signedStr, Blockchain.ETHEREUM)
        }

        return result
    }
}
