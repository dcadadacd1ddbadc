/*
 * Drives a countdown screen for a single reward under review. It watches the repository's reward
 * list for the card with the given uuid and emits a back-navigation event once that card is gone
 * or no longer under review. Otherwise it runs a once-per-second ticker until the card's review
 * end time. When time runs out, it enables help, clears the timer text and forces a reward
 * refresh, whose result comes back through the same observation.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.main.mvi.domain.common.tickerFlow
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainEvent
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.transformWhile

class RewardReviewViewModel(
    private val context: Context,
    private val repository: DarkEnergyRepository,
    private val uuid: String,
) : StatefulViewModel<RewardReviewState, UiEvent>(RewardReviewState()) {

    private var timerJob: Job? = null

    /**
     * Shared by the collector, which sets it, and the ticker, which reads it. It starts at the
     * current time, so a tick before any card arrives sees no time remaining.
     */
    private var reviewEndTimeMillis = System.currentTimeMillis()

    init {
        observeReward()
    }

    private suspend fun handleTick() {
        val remaining = reviewEndTimeMillis - System.currentTimeMillis()
        // For example, an end 5000 ms in the past gives -5000, so the countdown ends instead of
        // showing a negative time.
        if (remaining <= 0) {
            stopTimerUpdates()
            updateState { copy(isHelpEnabled = true, timer = "") }
            repository.refreshRewards(force = true)
            return
        }
        updateState {
            copy(
                isHelpEnabled = false,
                timer = FormatTimeUtil.millisToHumanReadable(remaining)
            )
        }
    }

    private fun observeReward() {
        viewModelScope.launch {
            // Keep collecting only while the reward exists and is still under review
            repository.rewards.transformWhile { list ->
                val card = list?.find { it.uuid == uuid }
                // A null review counts as not under review, and returning false ends the
                // collection for good.
                if (card == null || card.review != true) {
                    stopTimerUpdates()
                    emitEvent(MainEvent.NavigateBack)
                    return@transformWhile false
                }
                emit(card)
                true
            }.collect { card ->
                val now = System.currentTimeMillis()
                // A card with no review end is treated as already ended and takes the expired
                // branch below.
                reviewEndTimeMillis = card.reviewEnd?.time ?: now
                if (reviewEndTimeMillis <= now) {
                    stopTimerUpdates()
                    updateState { copy(isHelpEnabled = true, timer = "") }
                } else {
                    startTimer()
                }
            }
        }
    }

    private fun startTimer() {
        // Each new emission calls this method, so the guard keeps a single ticker running. The
        // running ticker picks up the updated end time on its next tick.
        if (timerJob?.isActive == true) return
        timerJob = viewModelScope.launch {
            tickerFlow(1000L).collect {
                handleTick()
            }
        }
    }

    private fun stopTimerUpdates() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun onCleared() {
        stopTimerUpdates()
        super.onCleared()
    }

    fun onClose() {
        tryEmitEvent(MainEvent.NavigateBack)
    }

    fun onContactClick() {
        // Intercom is used only when a hash is stored and the key storage type is MEW; in every
        // other case the mail app opens.
        val isIntercomSupport = Preferences.main.intercomHash != null
                && Preferences.main.storageType == KeysStorageType.MEW
        if (isIntercomSupport) {
            IntercomUtils.updateUser(rwaReview = true)
            IntercomUtils.show()
        } else {
            FeedbackHelper(context).openMailApp()
        }
    }

    /**
     * Lets the caller supply the reward uuid when creating this view model.
     */
    interface MyFactory {
        fun create(uuid: String): RewardReviewViewModel
    }
}
