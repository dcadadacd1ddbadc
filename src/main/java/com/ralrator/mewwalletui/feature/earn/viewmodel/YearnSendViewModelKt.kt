/*
 * Declares one file-private tag string in the earn view model package.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

/**
 * Private top-level scope keeps this TAG inside this file, so the same package can declare another
 * TAG.
 */
private const val TAG = "YearnSendViewModel"
