/*
 * Drives the dark energy screen by turning repository flows into screen state, and turns user taps
 * into analytics events and UI events. At construction it subscribes to balance, claiming ids,
 * rewards and market status, and starts their refreshes. Each emission becomes an
 * EnergyScreenMutation, applied by EnergyScreenReducer, or a mapped reward list. Balance emissions
 * also record the server-to-device clock offset and decide whether one-second tickers should run
 * for the claim countdown and the boost activation; a ticker that reaches zero stops and forces a
 * balance reload. A separate 15-second loop reloads rewards while ids are being claimed, and every
 * loop's Job is kept in a field so starting is idempotent and onCleared can cancel it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.BoostRequiredReason
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostSource
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusRepository
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyResult
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBalanceUiMapper
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBoostUiMapper
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.UserRewardsUiMapper
import com.ralrator.mewwalletui.feature.energy.presentation.model.ClaimEnergyResult
import com.ralrator.mewwalletui.feature.energy.service.EnergyAlarmReceiver
import com.ralrator.mewwalletui.feature.energy.util.EnergyNotificationHelper
import com.ralrator.mewwalletui.feature.main.mvi.domain.common.tickerFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class DarkEnergyScreenViewModel(
    private val context: Context,
    private val analyticsRepository: AnalyticsRepository,
    private val globalEventBus: GlobalEventBus,
    private val repository: DarkEnergyRepository,
    private val marketStatusRepository: MarketStatusRepository,
    private val balanceUiMapper: EnergyBalanceUiMapper,
    private val userRewardMapper: UserRewardsUiMapper,
    private val boostUiMapper: EnergyBoostUiMapper
) : StatefulViewModel<DarkEnergyScreenState, UiEvent>(
    initialState = DarkEnergyScreenState(),
    globalEventBus = globalEventBus
) {

    /**
     * Handles of the three background loops. Each start method returns early while its job is
     * active, so at most one of each runs, and each stop method cancels its job and sets the field
     * to null.
     */
    private var boostTimerJob: Job? = null
    private var claimTimerJob: Job? = null
    private var rewardsRefreshJob: Job? = null

    // Difference between the server clock and the device clock
    private var serverTimeOffsetMillis: Long = 0L

    /**
     * Each observer and refresh launches its own coroutine in viewModelScope, so init does not
     * wait for data. Balance and rewards are forced to reload when the screen opens.
     */
    init {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_SHOW)
        observeBalance()
        refreshBalance(force = true)
        refreshClaiming()
        observeClaiming()
        observeRewards()
        viewModelScope.launch { refreshRewards(true) }
        observeMarketStatus()
        refreshMarketStatus()
    }

    fun onBrushClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_CUSTOMIZE_CLICKED)
        track(AnalyticsEvent.Id.DARK_ENERGY_CUSTOMIZE_SHOWN)
        tryEmitEvent(EnergyEvent.Shader)
    }

    fun onClose() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_CLOSE_CLICKED)
        tryEmitGlobalEvent(EnergyEvent.Close)
    }

    fun onBoostInfoClick() {
        tryEmitEvent(EnergyEvent.BalanceInfo)
    }

    /**
     * The preference and the state both receive the negation of the current value, and state is
     * read before updateState changes it, so all three reads agree.
     */
    fun onRemindScreen() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_WALLET_REMINDER_SWITCH_CLICKED, "isOn" to !state.remindOnScreen)
        Preferences.main.energyBannerRemainder = !state.remindOnScreen
        updateState { it.copy(remindOnScreen = !state.remindOnScreen) }
    }

    /**
     * Returns silently if the uuid is not among the displayed cards. The repository entity is used
     * only for analytics ids, and track drops any that are null.
     */
    fun onRewardClick(uuid: String) {
        val cardState = state.rewards.find { it.uuid == uuid } ?: return
        val entity = repository.rewards.value?.find { it.uuid == uuid }
        track(
            AnalyticsEvent.Id.DARK_ENERGY_MAIN_MY_REWARD_CLICKED,
            "item_id" to entity?.item?.itemId,
            "reward_id" to entity?.rewardId,
            "in_review" to cardState.isUnderReview
        )
        if (cardState.isUnderReview) {
            tryEmitEvent(EnergyEvent.RewardReview(uuid))
        } else {
            tryEmitEvent(EnergyEvent.Reward(uuid))
        }
    }

    fun onBoostClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_BOOST_CLICKED)
        tryEmitEvent(EnergyEvent.Boost(EnergyBoostSource.Main))
    }

    fun onSeasonInfoClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_SEASON_INFO_CLICKED)
        tryEmitEvent(EnergyEvent.SeasonInfo)
    }

    fun onRemindNotification() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_REMIND_SWITCH_CLICKED, "isOn" to !state.remindNotification)
        toggleRemindNotification()
    }

    /**
     * When the balance says a boost is required, claiming is replaced by a boost-required prompt.
     * A true result opens the boost flow with the CollectRequired source; false or null only logs
     * the back action.
     */
    fun onCollectClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_COLLECT_CLICKED)
        val balance = repository.balance.value
        if (balance?.boost?.required == true) {
            val gate = BoostRequiredReason.Collect.analyticsGate
            track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_REQUIRED_SHOWN, "gate" to gate)
            tryEmitEvent(
                EnergyEvent.BoostRequired(BoostRequiredReason.Collect) { result ->
                    if (result == true) {
                        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_REQUIRED_BOOST_CLICKED, "gate" to gate)
                        tryEmitEvent(EnergyEvent.Boost(EnergyBoostSource.CollectRequired))
                    } else {
                        track(AnalyticsEvent.Id.DARK_ENERGY_BOOST_REQUIRED_BACK_CLICKED, "gate" to gate)
                    }
                }
            )
        } else {
            // Otherwise the claim dialog runs and reports a ClaimEnergyResult. A null result, or
            // an outcome not listed here, falls into the empty branch and only the notification
            // sync below can apply.
            tryEmitEvent(
                EnergyEvent.ClaimDaily { result: ClaimEnergyResult? ->
                    when (val r = result?.result) {
                        is ClaimDailyResult.Success -> {
                            // Success writes the new balance and next claim date straight into
                            // state, estimating server now as device time plus the offset, e.g.
                            // device 1 000 and offset 250 give 1 250. The claim ticker is
                            // restarted for the new countdown, and a forced reload then brings the
                            // balance from the repository.
                            applyMutation(
                                EnergyScreenMutation.ClaimBalanceUpdated(
                                    balance = r.balance,
                                    nowMillis = System.currentTimeMillis() + serverTimeOffsetMillis,
                                    nextClaimDateMillis = r.nextClaimDate.time
                                )
                            )
                            startClaimTimer()
                            refreshBalance(true)
                        }

                        ClaimDailyResult.Forbidden -> {
                            tryEmitEvent(EnergyEvent.ClaimDailyFailed)
                        }

                        ClaimDailyResult.Error -> {
                            Toast.makeText(context, R.string.energy_confirm_claim_error, Toast.LENGTH_SHORT).show()
                        }

                        else -> {}
                    }
                    // The dialog's notification checkbox is synced by toggling only when it
                    // differs from the current setting: true against false toggles once, equal
                    // values or null leave it untouched.
                    if (result?.isNotificationChecked != null && result.isNotificationChecked != state.remindNotification) {
                        toggleRemindNotification()
                    }
                }
            )
        }
    }

    fun onReactorClick() {
        track(AnalyticsEvent.Id.DARK_ENERGY_MAIN_PLAY_NOW_CLICKED, "season_id" to repository.balance.value?.season?.seasonId?.toString())
        // For RWA seasons the user must confirm non-US status unless the preference already
        // records it; only a true result opens the reactor.
        if (state.isRwa && !Preferences.main.isNonUsPerson) {
            track(AnalyticsEvent.Id.DARK_ENERGY_NON_US_SHOWN)
            tryEmitEvent(EnergyEvent.ConfirmNonUs { result ->
                if (result == true) {
                    tryEmitEvent(EnergyEvent.Reactor)
                } else {
                    track(AnalyticsEvent.Id.DARK_ENERGY_NON_US_CLOSE_CLOSED)
                }
            })
        } else {
            tryEmitEvent(EnergyEvent.Reactor)
        }
    }

    /**
     * Cancels all three loops before the superclass clears.
     */
    override fun onCleared() {
        stopClaimTimerUpdates()
        stopBoostTimerUpdates()
        stopRewardsAutoRefresh()
        super.onCleared()
    }

    fun refreshMarketStatus(force: Boolean = true) {
        marketStatusRepository.startAutoRefresh(viewModelScope)
    }

    /**
     * The result is only logged; new data reaches the screen through the balance flow collected in
     * observeBalance.
     */
    fun refreshBalance(force: Boolean = false) {
        viewModelScope.launch {
            when (repository.refreshBalance(force)) {
                is Either.Left -> MewLog.e("EnergyBalance", "Loading failed")
                is Either.Right -> MewLog.e("EnergyBalance", "Loaded")
            }
        }
    }

    /**
     * When the mock editor reports back, balance, rewards and market status are all reloaded with
     * force, and the observers push the results into state.
     */
    fun onEditMockClick() {
        tryEmitEvent(
            EnergyEvent.MockEditor { info ->
                viewModelScope.launch {
                    refreshBalance(true)
                    refreshRewards(true)
                    marketStatusRepository.refresh(true)
                }
            }
        )
    }

    /**
     * Reducer-based state changes all pass through here, so EnergyScreenReducer alone decides how
     * a mutation alters the state.
     */
    private fun applyMutation(mutation: EnergyScreenMutation) {
        updateState { state -> EnergyScreenReducer.reduce(state, mutation) }
    }

    private fun observeClaiming() {
        viewModelScope.launch {
            // Each change in the set of ids being claimed remaps the cached rewards without a
            // network call, so the claiming indicators on the cards update. It then re-evaluates
            // whether the rewards loop should run.
            repository.claimingUuids.collect { updatingIds ->
                val rewards = repository.rewards.value.orEmpty()
                remapRewards(rewards, updatingIds)
                updateRewardsAutoRefresh()
            }
        }
    }

    private fun observeMarketStatus() {
        viewModelScope.launch {
            // A null status or a non-tradable one both count as unavailable, because only
            // isTradable == true enables RWA claimability.
            marketStatusRepository.state.collect { current ->
                applyMutation(
                    EnergyScreenMutation.RwaClaimabilityUpdated(
                        isAvailable = current.status?.isTradable == true
                    )
                )
            }
        }
    }

    private fun refreshClaiming() {
        repository.refreshClaiming()
    }

    private suspend fun refreshRewards(force: Boolean = false) {
        when (repository.refreshRewards(force)) {
            is Either.Left -> MewLog.e("EnergyRewards", "Loading failed")
            is Either.Right -> MewLog.d("EnergyRewards", "Loaded")
        }
    }

    /**
     * observeClaiming passes the emitted set, so the mapping uses the value that triggered it;
     * other callers get the current set. Market availability is read at mapping time, and
     * observeMarketStatus does not remap rewards.
     */
    private fun remapRewards(
        rewardsDto: List<EnergyReward>,
        claimingIds: Set<String> = repository.claimingUuids.value
    ) {
        val mapped = userRewardMapper.map(
            rewards = rewardsDto,
            metas = state.metas,
            claimingUuids = claimingIds,
            isMarketAvailable = marketStatusRepository.state.value.status?.isTradable == true
        )
        applyMutation(EnergyScreenMutation.RewardsUpdated(mapped))
    }

    private fun observeBalance() {
        viewModelScope.launch {
            repository.balance.collect { model ->
                if (model != null) {
                    // The offset is server now minus device now at receipt, e.g. server 10 000 and
                    // device 9 600 give 400. The tickers later add it to device time to estimate
                    // server time.
                    serverTimeOffsetMillis = model.now.time - System.currentTimeMillis()
                    applyMutation(
                        EnergyScreenMutation.ClaimBalanceUpdated(
                            balance = model.balance,
                            nowMillis = model.now.time,
                            nextClaimDateMillis = model.nextClaimDate.time
                        ))
                    // The claim ticker runs only while claiming is not yet enabled. The check
                    // reads state after the reducer has applied the mutation above, so the order
                    // of these two steps matters.
                    if (state.claim.isEnabled) {
                        stopClaimTimerUpdates()
                    } else {
                        startClaimTimer()
                    }
                    // The boost ticker runs only while the freshly mapped boost state is
                    // Activating.
                    applyMutation(EnergyScreenMutation.BoostBalanceUpdated(boostUiMapper.map(model.boost, model.now.time)))
                    if (state.boost !is BoostState.Activating) {
                        stopBoostTimerUpdates()
                    } else {
                        startBoostTimer()
                    }
                    // The mapper's mutation is applied last, after both timer decisions have been
                    // made.
                    applyMutation(balanceUiMapper.map(model))
                }
            }
        }
    }

    private fun observeRewards() {
        viewModelScope.launch {
            // A null value means the rewards are not loaded yet, and it is skipped.
            repository.rewards.collect { rewards ->
                if (rewards != null) {
                    remapRewards(rewards, repository.claimingUuids.value)
                    updateRewardsAutoRefresh()
                }
            }
        }
    }

    /**
     * Returns true only when some id is being claimed and at least one cached reward is unspent.
     * The unspent check covers all rewards, not only those being claimed.
     */
    private fun shouldRefreshRewards(): Boolean {
        val ids = repository.claimingUuids.value
        if (ids.isEmpty()) return false
        val rewards = repository.rewards.value.orEmpty()
        return rewards.any { !it.isSpent }
    }

    private fun currentServerTimeMillis(): Long = System.currentTimeMillis() + serverTimeOffsetMillis

    /**
     * The ticker fires every 1000 ms. handleBoostTick stops the job itself once the boost is no
     * longer Activating or its time has passed.
     */
    private fun startBoostTimer() {
        if (boostTimerJob?.isActive == true) return
        boostTimerJob = viewModelScope.launch {
            tickerFlow(1000L).collect {
                handleBoostTick()
            }
        }
    }

    private fun startClaimTimer() {
        if (claimTimerJob?.isActive == true) return
        claimTimerJob = viewModelScope.launch {
            tickerFlow(1000L).collect {
                handleClaimTick()
            }
        }
    }

    /**
     * Each pass waits 15 s before fetching, so the first reload comes 15 s after start. The loop
     * ends when shouldRefreshRewards turns false or the job is cancelled, and the finally block
     * clears the handle so a later start can launch again.
     */
    private fun startRewardsAutoRefresh() {
        if (rewardsRefreshJob?.isActive == true) return
        rewardsRefreshJob = viewModelScope.launch {
            try {
                while (isActive) {
                    delay(15.seconds)
                    if (!shouldRefreshRewards()) break
                    refreshRewards(force = true)
                }
            } finally {
                rewardsRefreshJob = null
            }
        }
    }

    private fun stopBoostTimerUpdates() {
        boostTimerJob?.cancel()
        boostTimerJob = null
    }

    private fun stopClaimTimerUpdates() {
        claimTimerJob?.cancel()
        claimTimerJob = null
    }

    private fun stopRewardsAutoRefresh() {
        rewardsRefreshJob?.cancel()
        rewardsRefreshJob = null
    }

    /**
     * Called after every rewards or claiming-id emission, so the loop follows the latest data in
     * both directions.
     */
    private fun updateRewardsAutoRefresh() {
        if (shouldRefreshRewards()) {
            startRewardsAutoRefresh()
        } else {
            stopRewardsAutoRefresh()
        }
    }

    /**
     * Example: claimDate 60 000 and server now 59 500 leave 500 ms, so a ClaimTick updates the
     * countdown. At 60 000 or later the ticker stops and a forced balance reload runs, and that
     * emission decides whether to restart it.
     */
    private suspend fun handleClaimTick() {
        val claim = state.claim
        if (claim.isEnabled) {
            stopClaimTimerUpdates()
            return
        }
        val now = currentServerTimeMillis()
        val remaining = claim.claimDate.time - now
        if (remaining <= 0L) {
            stopClaimTimerUpdates()
            refreshBalance(force = true)
            return
        }
        applyMutation(EnergyScreenMutation.ClaimTick(now))
    }

    /**
     * Same pattern as the claim tick, counting down to activeOn. Reaching zero stops the ticker
     * and forces a reload, so the server reports the boost's new state.
     */
    private suspend fun handleBoostTick() {
        val boost = state.boost
        if (boost !is BoostState.Activating) {
            stopBoostTimerUpdates()
            return
        }
        val now = currentServerTimeMillis()
        val remaining = boost.activeOn.time - now
        if (remaining <= 0L) {
            stopBoostTimerUpdates()
            refreshBalance(force = true)
            return
        }
        applyMutation(EnergyScreenMutation.BoostTick(now))
    }

    /**
     * Keeps state, preference and the scheduled alarm in step. Scheduling reads the balance and
     * claim date from state after the flag update.
     */
    private fun toggleRemindNotification() {
        if (state.remindNotification) {
            updateState { it.copy(remindNotification = false) }
            Preferences.main.energyNotificationReminder = false
            EnergyAlarmReceiver.cancel(context)
        } else {
            updateState { it.copy(remindNotification = true) }
            Preferences.main.energyNotificationReminder = true
            EnergyNotificationHelper.scheduleNotification(context, state.balance, state.claim.claimDate)
        }
    }

    /**
     * Properties with null values are removed before submitting, which is what makes the unchecked
     * cast to non-null pairs hold.
     */
    private fun track(name: AnalyticsEvent.Id, vararg properties: Pair<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val mp = properties.filter { it.second != null } as List<Pair<String, Any>>
        analyticsRepository.submitEvent(viewModelScope, name, *mp.toTypedArray())
    }
}
