/*
 * Wraps an owner-producing lambda as a function object; each call reruns the lambda, with no
 * caching.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
