package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

/**
 * What the fee row shows. Starts loading (spinner instead of amounts) until a fee is worked out.
 * The amounts are display-ready strings.
 */
data class FeeUiState(
    val isLoading: Boolean = true,
    val feeAmount: String = "",
    val feeAmountSymbol: String = "",
    val feeFiat: String = "",
    val feeTime: String = "",
    val error: FeeErrorUi = FeeErrorUi.None,
)
