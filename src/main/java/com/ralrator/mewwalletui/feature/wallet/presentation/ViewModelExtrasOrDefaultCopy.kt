/*
 * Resolves CreationExtras in three steps. A set producer's result wins; otherwise the owner's
 * default extras are used if it implements HasDefaultViewModelProviderFactory; otherwise
 * CreationExtras.Empty is returned.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasOrDefaultCopy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
