/*
 * Declares a single file-private tag string for the vaults view model.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

/**
 * Being private, this TAG doesn't clash with the same-named constant in the sibling send file.
 */
private const val TAG = "YearnVaultsViewModel"
