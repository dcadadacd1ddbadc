/*
 * Shows the reward choices for one reward item. The init block subscribes to the repository's
 * rewards and balance flows. Each time either flow emits, it finds the reward whose itemId equals
 * rewardItemId and pairs that reward's tokens with the balance meta. The mapper turns them into
 * list items, and selectedMetaId is passed along. Until both tokens and meta are present, the
 * state stays in loading. onClose only emits a Hide event and does not touch state.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.SelectRewardUiMapper
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SelectRewardViewModel(
    private val repository: DarkEnergyRepository,
    private val mapper: SelectRewardUiMapper,
    private val rewardItemId: String,
    private val selectedMetaId: String
) : StatefulViewModel<SelectRewardState, UiEvent>(SelectRewardState()) {

    init {
        // Starting collection here means the state begins updating as soon as the view model
        // exists, before any screen calls it.
        observeRewardsAndBalance()
    }

    fun onClose() {
        tryEmitEvent(EnergyEvent.Hide)
    }

    private fun observeRewardsAndBalance() {
        viewModelScope.launch {
            // combine waits until both flows have emitted once. After that it re-runs whenever
            // either one emits, so the list is rebuilt on every change to rewards or balance.
            combine(
                repository.rewards,
                repository.balance
            ) { rewards, balance ->
                val tokens = rewards?.find { it.item.itemId == rewardItemId }?.item?.payload?.tokens
                // tokens becomes null when rewards is null, when no reward matches the id, or when
                // the payload or its tokens are null.
                tokens to balance?.meta
            }.collect { (tokens, metas) ->
                if (tokens != null && tokens.isNotEmpty() && metas != null) {
                    val items = mapper.map(
                        ids = tokens,
                        meta = metas,
                        selected = selectedMetaId
                    )
                    // A successful mapping clears any earlier error flag along with loading.
                    updateState { copy(isLoading = false, isError = false, items = items) }
                } else {
                    // Only the loading flag changes here, so items from an earlier successful pass
                    // remain in the state.
                    updateState { copy(isLoading = true) }
                }
            }
        }
    }

    /**
     * Lets callers supply the two runtime ids, while the repository and mapper are provided
     * through the constructor.
     */
    interface MyFactory {
        fun create(rewardItemId: String, selectedMetaId: String): SelectRewardViewModel
    }
}
