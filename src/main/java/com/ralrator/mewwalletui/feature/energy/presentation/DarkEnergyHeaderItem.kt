/*
 * Builds the top block of the dark energy screen as a lazy-list item, stacking the balance view,
 * the boost earning row and the collect button in one Box. Balance, mock-data flag, claim band,
 * boost and claim values are read from the screen state when the item composes. Close, brush,
 * edit-mock and collect taps go straight to the callbacks passed in. A boost-row tap instead
 * scrolls the list to its second item.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DarkEnergyHeaderItem(
    private val state: DarkEnergyScreenState,
    private val onClose: () -> Unit,
    private val onBrushClick: () -> Unit,
    private val onEditMockClick: () -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val boostScrollOffset: Int,
    private val onCollectClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Box draws its children in order, so the boost row and collect button sit on top of the
        // balance view, both anchored at the bottom centre.
        Box {
            BalanceView(
                balance = state.balance,
                onClickFirst = onClose,
                onClickSecond = onBrushClick,
                onClickThird = onEditMockClick,
                isEnabled = state.isMockDataEnabled,
            )
            BoostEarningRow(
                text = state.claimBand,
                state = state.boost,
                onClick = {
                    if (state.boost != null) {
                        // animateScrollToItem is a suspend function, so the tap handler starts it
                        // on the given scope rather than calling it directly.
                        scope.launch {
                            // Index 1 is the item after this header; boostScrollOffset shifts the
                            // final position by that many pixels.
                            listState.animateScrollToItem(
                                index = 1,
                                scrollOffset = boostScrollOffset
                            )
                        }
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 82.dp)
            )
            CollectButton(
                state = state.claim,
                onClick = onCollectClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(20.dp)
            )
        }
    }
}
