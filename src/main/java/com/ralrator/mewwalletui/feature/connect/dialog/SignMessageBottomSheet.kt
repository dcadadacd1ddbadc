package com.ralrator.mewwalletui.feature.connect.dialog

/**
 * Argument keys. Each must be unique so values stored under them do not overwrite each other.
 */
private const val EXTRA_NAME = "name"
private const val EXTRA_KIND = "kind"
private const val EXTRA_ADDRESS = "address"
private const val EXTRA_INDEX = "index"
private const val EXTRA_ACCOUNT_NAME = "account_name"
private const val EXTRA_MESSAGE = "message"

private const val TAG = "SignMessageBottomSheet"
