/*
 * Yields the ViewModelStore of the lazily held owner; the first invoke forces the Lazy, and later
 * calls reuse that same owner's store.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused")
internal class WalletFragmentStoreProvider(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
