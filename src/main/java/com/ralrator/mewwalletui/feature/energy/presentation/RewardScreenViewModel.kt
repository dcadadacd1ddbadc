/*
 * Runs a reward screen whose start-up path depends on the RewardScreenMode it is given. It reads
 * the cached balance, then either looks up an existing reward by uuid, converts energy into a new
 * reward, or claims the daily energy. Each reward that arrives goes through showReward, which
 * stores it in currentReward, maps it to UI state with the user's selected asset, and rebuilds the
 * looping video player. A market-status collector keeps re-mapping RWA rewards so their countdown
 * stays current. User actions (select, claim, remind, mute, close) emit dialog or navigation
 * events whose callbacks feed back into the same state, and analytics are sent throughout with
 * null property values dropped.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostSource
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyReminderScheduler
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusRepository
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyResult
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaEnergyUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaResult
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ConvertRewardUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.boxRewardId
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBoostUiMapper
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.RewardUiMapper
import com.ralrator.mewwalletui.feature.energy.presentation.model.ClaimEnergyResult
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode
import com.ralrator.mewwalletui.feature.energy.presentation.util.withMinimumDuration
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * mode is fixed for the view model's lifetime and picks one of the three loading paths in
 * fetchBalance; the screen starts from an empty RewardScreenState.
 */
class RewardScreenViewModel(
    private val context: Context,
    private val analyticsRepository: AnalyticsRepository,
    private val repository: DarkEnergyRepository,
    private val marketStatusRepository: MarketStatusRepository,
    private val reminderScheduler: DarkEnergyReminderScheduler,
    private val walletRepository: SelectWalletRepository,
    private val convertUseCase: ConvertRewardUseCase,
    private val claimDailyUseCase: ClaimDailyUseCase,
    private val claimRwaEnergyUseCase: ClaimRwaEnergyUseCase,
    private val uiMapper: RewardUiMapper,
    private val boostUiMapper: EnergyBoostUiMapper,
    private val mode: RewardScreenMode,
) : StatefulViewModel<RewardScreenState, UiEvent>(RewardScreenState()) {

    /**
     * Creates the view model for a given mode; the other constructor arguments are left to the
     * implementing factory.
     */
    interface MyFactory {
        fun create(mode: RewardScreenMode): RewardScreenViewModel
    }

    /**
     * Last reward passed to showReward, null until one loads; actions that need its uuid or item
     * return early or send null properties until then.
     */
    private var currentReward: EnergyReward? = null
    /**
     * Asset chosen in the select dialog; while null, currentMetaId falls back to the reward's rwa
     * id.
     */
    private var selectedMetaId: String? = null
    /**
     * Guards openClaimConfirmation against repeated taps: a call made while the wallet lookup is
     * still running is ignored.
     */
    private var claimConfirmationJob: Job? = null

    /**
     * Hyperspace is shown up front for ConvertEnergy and ClaimDaily, which must wait for a result,
     * and hidden for ObserveReward; it is set before fetchBalance launches so the first state
     * already has it.
     */
    init {
        updateState { copy(showHyperspace = mode !is RewardScreenMode.ObserveReward) }
        fetchBalance()
        observeMarketStatus()
        marketStatusRepository.startAutoRefresh(viewModelScope)
    }

    /**
     * Replaced by createPlayer on every shown reward and released in onCleared; stays null for
     * energy rewards.
     */
    var player: ExoPlayer? = null

    /**
     * For example, a picked asset "A" wins over the reward's rwa id; with neither, the value is
     * null and track leaves the property out.
     */
    private val currentMetaId: String?
        get() = selectedMetaId ?: currentReward?.rwa?.id

    /**
     * Spread into track calls; entries whose value is null are filtered there.
     */
    private val rewardProperties: Array<Pair<String, *>>
        get() = arrayOf(
            "agnostic_id" to currentMetaId,
            "item_id" to currentReward?.item?.itemId,
        )

    /**
     * The dialog callback receives the new selection, or null when it is dismissed, in which case
     * nothing changes.
     */
    fun onSelectClick() {
        track(AnalyticsEvent.Id.SELECT_ASSET_SHOWN, "agnostic_id" to currentMetaId)
        tryEmitEvent(
            EnergyEvent.SelectReward(
                rewardItemId = currentReward?.item?.itemId.orEmpty(),
                selectedMetaId = selectedMetaId.orEmpty(),
            ) { selectedMetaId ->

                selectedMetaId?.let { newMetaId ->
                    track(
                        AnalyticsEvent.Id.SELECT_ASSET_SELECTED,
                        "from_agnostic_id" to currentMetaId,
                        "to_agnostic_id" to newMetaId,
                    )

                    // Sent alongside the previous event with different key names, so both events
                    // report the same switch.
                    track(
                        AnalyticsEvent.Id.DARK_ENERGY_REWARD_ASSET_SELECTED,
                        "agnosticId" to newMetaId,
                        "itemId" to currentReward?.item?.itemId,
                    )

                    // Assigned only after both track calls, so from_agnostic_id still reports the
                    // previous asset; showReward then re-maps the reward and rebuilds the player
                    // for the new selection.
                    this.selectedMetaId = newMetaId
                    currentReward?.let(::showReward)
                }
            },
        )
    }

    /**
     * The click event is tracked only for an RWA reward with a known asset id.
     */
    fun onClaimClick() {
        val metaId = currentMetaId
        if (state.reward is RewardUiState.Rwa && metaId != null) {
            track(
                AnalyticsEvent.Id.DARK_ENERGY_REWARD_CLAIM_CLICKED,
                "agnostic_id" to metaId,
                "item_id" to currentReward?.item?.itemId,
            )
        }

        // When the mapped RWA state is Energy the claim goes straight through
        // claimRwaEnergyUseCase; every other reward goes through wallet confirmation.
        val energyInsteadRwa =
            (state.reward as? RewardUiState.Rwa)?.state is RewardRwaUiState.Energy
        if (energyInsteadRwa) claimEnergyInsteadRwa() else openClaimConfirmation()
    }

    /**
     * Analytics fire only in ClaimDaily mode, but the Boost event is emitted in every mode.
     */
    fun onBoostClick() {
        if (mode is RewardScreenMode.ClaimDaily) {
            track(AnalyticsEvent.Id.DARK_ENERGY_COLLECTED_BOOST_CLICKED)
        }
        tryEmitEvent(EnergyEvent.Boost(EnergyBoostSource.Collected))
    }

    /**
     * Any nonzero volume counts as unmuted, so 0.5 becomes 0; with no player the volume reads as
     * null, which is not 0f, so 0f is stored. createVideoPlayer reads the stored value next time.
     */
    fun onMuteClick() {
        val isMuted = player?.volume == 0f
        val volume = if (isMuted) 1f else 0f
        Preferences.persistent.energyVideoSound = volume
        player?.volume = volume
    }

    /**
     * Only a stock RWA reward can schedule a reminder; any other state returns without tracking.
     */
    fun onRemindMeClick() {
        val state = state.reward as? RewardUiState.Rwa ?: return
        val rwaState = state.state as? RewardRwaUiState.Stock ?: return
        val name = rwaState.name

        track(AnalyticsEvent.Id.DARK_ENERGY_REWARD_REMIND_ME_CLICKED, *rewardProperties)

        // The reminder fires at the next market event, for example 90 seconds away gives 90000 ms.
        reminderScheduler.scheduleRwaReminder(
            name = name,
            delayMillis = marketStatusRepository.secondsUntilNextMarketEvent * 1000,
        )
        navigateBack()
    }

    /**
     * Must only be called while the reward is RewardUiState.Energy, since the cast otherwise
     * throws.
     */
    fun onRemindNotification() {
        val isChecked = !(state.reward as RewardUiState.Energy).state.isNotificationChecked

        if (mode is RewardScreenMode.ClaimDaily) {
            track(
                AnalyticsEvent.Id.DARK_ENERGY_COLLECTED_REMIND_SWITCH_CLICKED,
                "isOn" to isChecked,
            )
        }

        // isReminderChanged holds the new checked value, which navigateBack returns as
        // isNotificationChecked.
        val newState = (state.reward as RewardUiState.Energy).state.copy(isNotificationChecked = isChecked)
        updateState {
            copy(
                reward = RewardUiState.Energy(newState),
                isReminderChanged = isChecked,
            )
        }
    }

    /**
     * Closing is ignored while the hyperspace loading view is up.
     */
    fun onClose() {
        if (state.showHyperspace) return

        // ObserveReward and ConvertEnergy are tracked as a reward close, ClaimDaily as a collected
        // done.
        if (mode is RewardScreenMode.ObserveReward || mode == RewardScreenMode.ConvertEnergy) {
            track(AnalyticsEvent.Id.DARK_ENERGY_REWARD_CLOSE_CLICKED, *rewardProperties)
        } else {
            track(AnalyticsEvent.Id.DARK_ENERGY_COLLECTED_DONE_CLICKED)
        }
        navigateBack()
    }

    /**
     * A reward without a video URL gets no player.
     */
    private fun createVideoPlayer(videoUri: String?): ExoPlayer? {
        if (videoUri == null) return null

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Silent and vibrate ringer modes both start the video muted without changing the stored
        // preference.
        val isSilent = audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL
        val volume = if (isSilent) 0f else Preferences.persistent.energyVideoSound

        val newPlayer = ExoPlayer.Builder(context).build()
        newPlayer.apply {
            this.volume = volume
            // Loops the single media item.
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(
                object : Player.Listener {
                    // isVideoVisible becomes true only once a frame is drawn; showReward and
                    // claimDaily reset it to false beforehand.
                    override fun onRenderedFirstFrame() {
                        updateState {
                            copy(isVideoVisible = true)
                        }
                    }
                },
            )

            val videoMediaItem = MediaItem.fromUri(videoUri)
            setMediaItem(videoMediaItem)
            prepare()
        }
        return newPlayer
    }

    /**
     * The player is released before the base class clears.
     */
    override fun onCleared() {
        player?.release()
        super.onCleared()
    }

    /**
     * The old player is always released first, so at most one player exists; rewards other than
     * NFT and RWA get none.
     */
    private fun createPlayer(reward: RewardUiState) {
        player?.release()
        player = when (reward) {
            is RewardUiState.Nft -> createVideoPlayer(reward.state.videoUrl)
            is RewardUiState.Rwa -> createVideoPlayer(reward.state.videoUrl)
            else -> null
        }
    }

    /**
     * Without a cached balance the screen navigates back and no mode path runs.
     */
    private fun fetchBalance() = viewModelScope.launch {
        val balance = repository.balance.value ?: run {
            tryEmitEvent(MainEvent.NavigateBack)
            return@launch
        }

        // State is filled before dispatching because showReward reads state.meta and convertEnergy
        // reads state.season.
        updateState {
            copy(
                hyperspaceFirstRollNote = balance.season?.firstRoll == true,
                meta = balance.meta ?: emptyList(),
                season = balance.season,
                boost = boostUiMapper.map(balance.boost, System.currentTimeMillis()),
            )
        }

        when (mode) {
            is RewardScreenMode.ObserveReward -> fetchReward(mode.uuid)
            is RewardScreenMode.ConvertEnergy -> convertEnergy()
            is RewardScreenMode.ClaimDaily -> claimDaily()
        }
    }

    /**
     * Looks the uuid up in the cached rewards; a missing list or an unknown uuid both close the
     * screen.
     */
    private fun fetchReward(uuid: String) = viewModelScope.launch {
        val reward = repository.rewards.value?.find { it.uuid == uuid }

        // The reward doesn't exist, terminate the screen
        if (reward == null) {
            tryEmitEvent(MainEvent.NavigateBack)
            return@launch
        }

        // showReward runs first so rewardProperties read the new currentReward.
        showReward(reward)
        track(AnalyticsEvent.Id.DARK_ENERGY_REWARD_SHOWN, *rewardProperties)
    }

    /**
     * The use case runs inside withMinimumDuration(3.seconds).
     */
    private fun claimDaily() = viewModelScope.launch {
        val result = withMinimumDuration(3.seconds) { claimDailyUseCase() }
        if (result is ClaimDailyResult.Success) {
            track(
                AnalyticsEvent.Id.DARK_ENERGY_COLLECTING_COMPLETED,
                "amount" to result.amount,
            )
            // The daily result is mapped directly and kept in claimDailyResult for navigateBack;
            // currentReward is not set and no player is created here.
            updateState {
                copy(
                   isVideoVisible = false,
                   showHyperspace = false,
                   reward = uiMapper.map(result),
                   claimDailyResult = result,
                )
            }
            track(AnalyticsEvent.Id.DARK_ENERGY_COLLECTED_SHOWN)
        } else {
            track(AnalyticsEvent.Id.DARK_ENERGY_COLLECTING_FAILED)
            // On failure the result is wrapped and handed back to the caller instead of showing
            // anything.
            tryEmitEvent(MainEvent.NavigateBackResult(ClaimEnergyResult(result)))
        }
    }

    private fun convertEnergy() = viewModelScope.launch {
        // Requires state.season, set by fetchBalance; a null season throws here.
        when (val result = withMinimumDuration(3.seconds) { convertUseCase(state.season!!) }) {
            is Either.Left -> {
                val rewardId = state.season?.boxRewardId()
                track(
                    AnalyticsEvent.Id.DARK_ENERGY_REACTOR_CONVERT_FAILED,
                    "reward_id" to rewardId,
                )
                tryEmitEvent(MainEvent.NavigateBack)
            }
            is Either.Right -> result.b.let { reward ->
                val itemId = reward.item.itemId
                val rewardId = state.season?.boxRewardId()
                track(
                    AnalyticsEvent.Id.DARK_ENERGY_REACTOR_CONVERT_COMPLETED,
                    "item_id" to itemId,
                    "reward_id" to rewardId,
                )
                showReward(reward)
                track(AnalyticsEvent.Id.DARK_ENERGY_REWARD_SHOWN, *rewardProperties)
                // The converted reward is stored in the repository after it is displayed.
                repository.updateReward(reward)
            }
        }
    }

    /**
     * Hyperspace is shown while the energy claim runs.
     */
    private fun claimEnergyInsteadRwa() {
        updateState { copy(showHyperspace = true) }
        viewModelScope.launch {
            val claimResult = withMinimumDuration(3.seconds) {
                claimRwaEnergyUseCase(currentReward?.uuid, selectedMetaId)
            }
            when (claimResult) {
                is ClaimRwaResult.Error -> {
                    // On error the failure is logged and the screen returns an empty
                    // ClaimEnergyResult.
                    MewLog.e("Claim energy instead RWA", claimResult.text)
                    tryEmitEvent(MainEvent.NavigateBackResult(ClaimEnergyResult()))
                }
                is ClaimRwaResult.Success -> {
                    updateState { copy(showHyperspace = false) }
                    showReward(claimResult.reward)
                    track(AnalyticsEvent.Id.DARK_ENERGY_REWARD_SHOWN, *rewardProperties)
                    // The claimed uuid is saved and the balance refresh is forced so the new
                    // energy shows up.
                    repository.saveClaimingUuid(claimResult.reward.uuid)
                    repository.refreshBalance(force = true)
                }
            }
        }
    }

    /**
     * Single display path: the mapping uses state.meta and selectedMetaId, the player is rebuilt,
     * and the video stays hidden until its first frame renders.
     */
    private fun showReward(reward: EnergyReward) {
        currentReward = reward
        val uiReward = uiMapper.map(reward, state.meta, selectedMetaId)
        createPlayer(uiReward)
        updateState {
            copy(
                isVideoVisible = false,
                showHyperspace = false,
                reward = uiReward,
            )
        }
    }

    /**
     * Case-insensitive, so "Energy:x" and "energy:x" both match.
     */
    private fun isEnergyInsteadRwa(id: String) = id.startsWith("energy:", ignoreCase = true)

    /**
     * collectLatest cancels the running countdown loop when a new status arrives, so only one loop
     * runs at a time.
     */
    private fun observeMarketStatus() {
        viewModelScope.launch {
            marketStatusRepository.state.collectLatest {
                updateRwaReward()
                // An unknown status or an open market gets a single update and no loop.
                val isTradable = it.status?.isTradable ?: return@collectLatest
                if (isTradable) return@collectLatest

                // While the market is closed, refresh the countdown more often as the next event gets close
                while (isActive) {
                    // For example 7200 seconds left refreshes every minute; 3600 or fewer
                    // refreshes every second.
                    val duration =
                        if (marketStatusRepository.secondsUntilNextMarketEvent > 3_600L) {
                            1.minutes
                        } else {
                            1.seconds
                        }
                    delay(duration)
                    updateRwaReward()
                }
            }
        }
    }

    /**
     * Only a displayed RWA reward whose selection is not an energy option is re-mapped.
     */
    private fun updateRwaReward() {
        val reward = currentReward ?: return
        if (reward.item.type != EnergyItemType.RWA) return
        val metaId = selectedMetaId ?: reward.rwa?.id ?: ""
        if (isEnergyInsteadRwa(metaId)) return

        val uiReward = uiMapper.map(reward, state.meta, selectedMetaId)
        updateState { copy(reward = uiReward) }
    }

    /**
     * Uses the first INTERNAL Ethereum account; without one, the user picks a wallet, and
     * dismissing that dialog does nothing.
     */
    private fun openClaimConfirmation() {
        if (claimConfirmationJob?.isActive == true) return
        claimConfirmationJob = viewModelScope.launch {
            val chain = Blockchain.ETHEREUM
            val address = walletRepository.fetchWallets(chain).find { it.accountType == AccountType.INTERNAL }?.address
            if (address != null) {
                showConfirmScreen(address)
            } else {
                tryEmitEvent(
                    EnergyEvent.SelectWallet(
                        address = Address.createDefault(),
                        blockchain = chain,
                    ) { account ->

                        account?.let {
                            showConfirmScreen(account.address)
                        }
                    },
                )
            }
        }
    }

    /**
     * Needs a current reward with a uuid; otherwise nothing is tracked or shown.
     */
    private fun showConfirmScreen(address: Address) {
        val reward = currentReward ?: return
        val uuid = reward.uuid ?: return

        // NFT rewards are tracked as minting and RWA rewards as claiming; others send nothing.
        when (state.reward) {
            is RewardUiState.Nft -> track(AnalyticsEvent.Id.DARK_ENERGY_MINTING_SHOWN)
            is RewardUiState.Rwa -> track(AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_SHOWN)
            else -> {}
        }

        tryEmitEvent(
            EnergyEvent.ConfirmClaim(
                address = address,
                uuid = uuid,
                metaId = selectedMetaId,
            ) { success ->
                // Close the screen only when the confirmation returned a result
                if (success != null) tryEmitEvent(MainEvent.NavigateBack)
            },
        )
    }

    /**
     * Returns the daily result, null outside ClaimDaily, together with the reminder switch state.
     */
    private fun navigateBack() {
        tryEmitEvent(
            MainEvent.NavigateBackResult(
                result = ClaimEnergyResult(
                    result = state.claimDailyResult,
                    isNotificationChecked = state.isReminderChanged,
                ),
            ),
        )
    }

    /**
     * Null-valued pairs are dropped, so ("agnostic_id" to null, "item_id" to "i1") sends only
     * item_id.
     */
    private fun track(
        name: AnalyticsEvent.Id,
        vararg properties: Pair<String, *>,
    ) = analyticsRepository.submitEvent(
        coroutineScope = viewModelScope,
        eventId = name,
        properties = properties.filter { it.second != null }.toTypedArray(),
    )
}
