/*
 * Returns the app currency paired with its rate, read directly from ApplicationUtils, and always
 * wraps the pair in Right, so this interactor itself never produces a Failure.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class GetCurrencyAndRate(viewModelScope: CoroutineScope) : BaseInteractor<Pair<AppCurrency, BigDecimal>, GetCurrencyAndRate.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Pair<AppCurrency, BigDecimal>> {
        return Either.Right(ApplicationUtils.getCurrencyAndRate())
    }

    /**
     * Params has no fields; callers pass an empty instance.
     */
    class Params
}
