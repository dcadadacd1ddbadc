/*
 * Returns the lazily resolved owner's ViewModelStore, which forces the owner's creation on the
 * first call.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
