/*
 * Looks up an address's transaction type through the MEW API repository. It runs as a background
 * interactor that takes the address in Params.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetAddressType(viewModelScope: CoroutineScope) : BaseInteractor<AddressTypeInfo, GetAddressType.Params>(viewModelScope) {

    /**
     * Any Failure from the repository reaches the caller unchanged.
     */
    override suspend fun run(params: Params): Either<Failure, AddressTypeInfo> {
        return getMewApiRepository().getTransactionType(params.address)
    }

    data class Params(val address: Address)
}
