package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionRequest
import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionResponse
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SubmitTransaction(
        viewModelScope: CoroutineScope
) : BaseInteractor<StakedSubmitTransactionResponse, SubmitTransaction.Params>(viewModelScope) {

    /**
     * Because signedTransaction is a ByteArray, the generated equals and hashCode compare it by
     * reference, not by content.
     */
    data class Params(
            val address: Address,
            val uuid: String,
            val signedTransaction: ByteArray
    )

    /**
     * The signed bytes are sent as a hex string with the hex prefix added, not as raw bytes.
     */
    override suspend fun run(params: Params) =
            mewApiRepository.submitTransaction(StakedSubmitTransactionRequest(
                    params.address.address,
                    params.uuid,
                    params.signedTransaction.toHexString().addHexPrefix()
            ))
}
