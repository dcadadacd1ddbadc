package com.ralrator.mewwalletui.feature.purchase.dialog

private const val TAG = "PurchaseCustomBottomSheet"
/**
 * These keys are file-private; PurchaseProviderBottomSheet declares its own separate
 * EXTRA_CURRENCY.
 */
private const val EXTRA_LIMITS: String = "limits"
private const val EXTRA_CURRENCY: String = "currency"

private const val SCALE: Int = 2
