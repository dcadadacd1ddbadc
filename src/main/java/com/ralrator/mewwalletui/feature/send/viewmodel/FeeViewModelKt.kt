/*
 * Declares file-private constants: a log tag, a 2000 ms retry delay and two block tag strings.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

private const val TAG = "FeeViewModel"

private const val FEE_RETRY_DELAY_MS = 2_000L

private const val BLOCK_LATEST = "latest"

private const val BLOCK_PENDING = "pending"
