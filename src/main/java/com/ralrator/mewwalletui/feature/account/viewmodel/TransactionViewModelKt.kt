/*
 * Declares a file-private TAG string constant visible only within this file.
 */
package com.ralrator.mewwalletui.feature.account.viewmodel

private const val TAG = "TransactionViewModel"
