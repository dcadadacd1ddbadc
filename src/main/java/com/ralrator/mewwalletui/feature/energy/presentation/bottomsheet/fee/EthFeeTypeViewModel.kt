/*
 * Holds the state of a fee-type bottom sheet, seeded with the given fee type and gas, then filled
 * in from three coroutines started in viewModelScope. Each coroutine writes only its own fields
 * through updateState, copying the latest state, so they can finish in any order without
 * overwriting one another. The stored price and the currency and rate are read once on the IO
 * dispatcher. Base fee and tip keep updating from the gas-price flow until the scope is cancelled.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.GasPriceUseCase
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EthFeeTypeViewModel(
    private val gasPriceUseCase: GasPriceUseCase,
    type: EthFeeType,
    gas: BigInteger
) : StatefulViewModel<EthFeeTypeState, UiEvent>(EthFeeTypeState()) {

    interface MyFactory {
        fun create(type: EthFeeType, gas: BigInteger): EthFeeTypeViewModel
    }

    init {
        updateState {
            it.copy(type = type, gas = gas)
        }
        fetchPrice()
        fetchCurrencyAndRate()
        observeGasPrice()
    }

    private fun fetchCurrencyAndRate() {
        viewModelScope.launch(Dispatchers.IO) {
            val pair = ApplicationUtils.getCurrencyAndRate()
            updateState {
                it.copy(currency = pair.first, exchangeRate = pair.second)
            }
        }
    }

    private fun fetchPrice() {
        viewModelScope.launch(Dispatchers.IO) {
            val price = Database.getInstance().pricesDao
                .getLast(state.blockchain, Address.createDefault())
            // No stored price gives zero instead of null, and conversion goes through the value's
            // string form.
            val priceBigDecimal = price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            updateState { it.copy(price = priceBigDecimal) }
        }
    }

    private fun observeGasPrice() {
        viewModelScope.launch {
            // Each emission replaces only baseFeePerGas and tip.
            gasPriceUseCase(this@EthFeeTypeViewModel).collect {
                updateState { state -> state.copy(baseFeePerGas = it.baseFeePerGas, tip = it.tip) }
            }
        }
    }
}
