/*
 * Runs AddressSignature.signMissing with the encrypt helper from Params as an interactor task, and
 * reports success once that call returns; nothing it throws is caught here.
 */
package com.ralrator.mewwalletui.feature.lock.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.util.AddressSignature
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SignAddresses(
    viewModelScope: CoroutineScope,
) : BaseInteractor<BaseInteractor.None, SignAddresses.Params>(viewModelScope) {

    class Params(
        val encryptHelper: BaseEncryptHelper,
    )

    override suspend fun run(params: Params): Either<Failure, None> {
        AddressSignature.signMissing(params.encryptHelper)
        return Either.Right(None())
    }
}
