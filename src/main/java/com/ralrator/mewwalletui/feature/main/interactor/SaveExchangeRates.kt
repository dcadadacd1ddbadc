/*
 * Fetches fiat exchange rates from the mew API repository and writes each one into the currency
 * table. The work lives in the companion's loadAndSave, which takes the repository as an argument;
 * run just passes in the interactor's own repository.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityExchangeRates
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveExchangeRates(viewModelScope: CoroutineScope) :
    BaseInteractor<BaseInteractor.None, SaveExchangeRates.Params>(viewModelScope) {

    class Params

    companion object {

        suspend fun loadAndSave(mewApiRepository: MewApiRepository): Either<Failure, BaseInteractor.None> {
            val rates = mewApiRepository.getExchangeRates()
            // Each rate becomes one EntityExchangeRates row written with insertOrReplace; an empty
            // list writes nothing and still returns Right.
            rates.rightOrNull?.let { list ->
                list.forEach {
                    Database.instance.currencyDao.insertOrReplace(EntityExchangeRates(it.fiat, it.exchangeRate))
                }
                return Either.Right(BaseInteractor.None())
            }

            // This is reached only when the result had no Right value, so leftOrNull is expected
            // to hold the Failure, which is returned unchanged.
            return Either.Left(rates.leftOrNull!!)
        }

    }

    override suspend fun run(params: Params): Either<Failure, BaseInteractor.None> = loadAndSave(mewApiRepository)

}
