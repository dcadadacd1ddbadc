/*
 * Delegates to the wrapped owner producer on every invocation without caching, so each call yields
 * whatever that producer returns.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused")
internal class WalletFragmentOwnerProvider(
    private val ownerProducer: kotlin.Function0<ViewModelStoreOwner>
) : kotlin.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
