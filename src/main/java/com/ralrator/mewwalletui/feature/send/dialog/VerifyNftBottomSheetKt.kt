/*
 * Holds the fragment tag, argument bundle keys and a 500 close delay for the NFT verification
 * sheet.
 */
package com.ralrator.mewwalletui.feature.send.dialog

private const val TAG = "VerifyNftBottomSheet"

private const val EXTRA_TRANSACTION = "transaction"

private const val EXTRA_ASSET = "asset"

private const val EXTRA_RECIPIENT = "recipient"

private const val EXTRA_ACCOUNT = "account"

private const val CLOSE_DELAY = 500L
