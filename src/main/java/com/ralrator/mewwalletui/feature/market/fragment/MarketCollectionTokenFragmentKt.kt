/*
 * Holds file-private argument-key constants and a log tag, plus one threshold that is internal and
 * so visible across the module.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import java.math.BigDecimal

private const val TAG = "MCTFragment"

private const val ARG_META_ID = "arg_meta_id"
private const val ARG_META_NAME = "arg_meta_name"
private const val ARG_META_SYMBOL = "arg_meta_symbol"
private const val ARG_META_ICON = "arg_meta_icon"
private const val ARG_META_PRICE = "arg_meta_price"
private const val ARG_META_CRYPTO_IDS = "arg_meta_crypto_ids"
private const val ARG_ACCOUNT_ADDRESS = "arg_account_address"
private const val ARG_FROM = "arg_from"
private const val ARG_ALLOW_HIDE = "arg_allow_hide"
private const val ARG_BUTTONS_DISABLED = "arg_buttons_disabled"

/**
 * Built from the string "0.01", so the value is exactly one hundredth with scale 2, not the binary
 * approximation a double literal would give.
 */
internal val LOW_VALUE_HIDE_THRESHOLD_USD: BigDecimal = BigDecimal("0.01")
