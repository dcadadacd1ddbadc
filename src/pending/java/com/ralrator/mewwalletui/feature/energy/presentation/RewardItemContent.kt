/*
 * Draws one reward row of a lazy list, looked up by index, and reports taps with that reward's
 * uuid.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.energy.presentation.component.UserRewardListItem

class RewardItemContent(
    private val items: List<Any?>,
    private val onRewardClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // Casting throws ClassCastException if the element at this index is not a
        // UserRewardUiState.
        val reward = items[index] as UserRewardUiState
        UserRewardListItem(
            reward = reward,
            onClick = { onRewardClick(reward.uuid) },
        )
    }
}
