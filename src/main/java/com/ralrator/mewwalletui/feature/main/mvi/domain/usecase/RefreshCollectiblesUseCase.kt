/*
 * Refreshes collectibles for an address through the coordinator, so it never overlaps a
 * transactions refresh that shares the same coordinator instance.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.main.mvi.domain.CollectiblesRepository
import com.ralrator.mewwalletui.feature.main.mvi.domain.transactions.TransactionsRefreshCoordinator

class RefreshCollectiblesUseCase(
    private val repository: CollectiblesRepository,
    private val coordinator: TransactionsRefreshCoordinator,
) {
    suspend operator fun invoke(address: String) {
        coordinator.refresh {
            repository.refreshCollectibles(Address.createRaw(address))
        }
    }
}
