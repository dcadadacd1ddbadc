package com.ralrator.mewwalletui.feature.purchase.dialog

private const val TAG = "PurchaseProviderBottomSheet"
/**
 * Keys are file-private, so matching names in the other sheets are separate constants.
 */
private const val EXTRA_AMOUNT: String = "amount"
private const val EXTRA_CURRENCY: String = "currency"
private const val EXTRA_CONTRACT: String = "contract"
private const val EXTRA_BALANCE_INFO: String = "balanceInfo"
