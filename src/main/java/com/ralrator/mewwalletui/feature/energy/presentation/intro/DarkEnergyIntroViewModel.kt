/*
 * Drives the dark energy intro screen through its Intro, Checking and Bonus steps, turns the
 * conversion data from the repository's balance flow into bonus display rows, and runs a dark
 * energy conversion in one of two ways. The "Got it" path runs an empty conversion when there is
 * no bonus, and the claim path converts after authentication. Balance collection starts at
 * construction, so hasNft, addresses and bonus are filled in before a claim reads state.addresses.
 * The isConverting state flag and the private isClaiming flag each block a repeated conversion on
 * their own path. The wasConversionSuccessful flag, set on either success, is what
 * shouldCloseParent reports once the screen closes.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent.Id as AnalyticsEventId
import com.ralrator.mewwalletbl.data.api.energy.EnergyConversion
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.extension.color
import com.ralrator.mewwalletui.feature.energy.extension.labelResString
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusLineUi
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusUi
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroAction
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroEvent
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroState
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroStep
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyStore
import com.ralrator.mewwalletui.feature.energy.presentation.dialog.EnergyDialogEvent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class DarkEnergyIntroViewModel(
    private val context: Context,
    private val repository: DarkEnergyRepository,
    private val energyStore: EnergyStore,
    private val convertUseCase: DarkEnergyConvertUseCase,
    private val analyticsRepository: AnalyticsRepository,
) : StatefulViewModel<DarkEnergyIntroState, UiEvent>(DarkEnergyIntroState()) {

    /**
     * Collection starts before the shown event is tracked, and both happen once per view model
     * instance.
     */
    init {
        observeBalance()
        track(AnalyticsEventId.DARK_ENERGY_INTRO_SHOWN)
    }

    fun dispatch(action: DarkEnergyIntroAction) {
        when (action) {
            DarkEnergyIntroAction.CloseClicked -> {
                trackClose()
                tryEmitEvent(DarkEnergyIntroEvent.Close)
            }
            DarkEnergyIntroAction.GotItClicked -> gotIt()
            DarkEnergyIntroAction.CheckBonusClicked -> {
                track(AnalyticsEventId.DARK_ENERGY_INTRO_CHECK_BONUS_CLICKED)
                checkBonus()
            }
            DarkEnergyIntroAction.ClaimClicked -> {
                track(AnalyticsEventId.DARK_ENERGY_CHECKED_CLAIM_CLICKED)
                tryEmitEvent(DarkEnergyIntroEvent.Auth)
            }
        }
    }

    /**
     * Emissions that are null or carry no conversion are skipped, so the state keeps whatever the
     * last usable emission set.
     */
    fun observeBalance() {
        viewModelScope.launch {
            repository.balance.collect { result ->
                result ?: return@collect
                val conversion = result.conversion ?: return@collect
                val hasNfts = conversion.nfts.isNotEmpty()
                updateState {
                    copy(
                        hasNft = hasNfts,
                        addresses = conversion.addresses,
                    )
                }
                // The bonus is rebuilt only when NFTs exist, so an emission with no NFTs leaves
                // any earlier bonus value in place.
                if (hasNfts) {
                    updateState { copy(bonus = mapBonusUi(conversion)) }
                }
            }
        }
    }

    /**
     * No lookup happens here: the Checking step is shown for a fixed two seconds, and then the
     * step switches to Bonus.
     */
    private fun checkBonus() {
        updateState { copy(step = DarkEnergyIntroStep.Checking) }
        track(AnalyticsEventId.DARK_ENERGY_CHECKING_SHOWN)
        viewModelScope.launch {
            delay(MockCheckingDuration)
            updateState { copy(step = DarkEnergyIntroStep.Bonus) }
            track(AnalyticsEventId.DARK_ENERGY_CHECKED_SHOWN)
        }
    }

    /**
     * The isConverting guard drops taps while an empty conversion is running. With no conversion
     * data, or with a conversion that has NFTs, the screen just closes.
     */
    private fun gotIt() {
        if (state.isConverting) return
        track(AnalyticsEventId.DARK_ENERGY_INTRO_GOT_IT_CLICKED)
        val conversion = repository.balance.value?.conversion
        // Without a bonus to show, the empty conversion runs right away
        if (conversion != null && !conversion.hasBonus) {
            updateState { copy(isConverting = true) }
            viewModelScope.launch {
                when (val result = convertEmpty()) {
                    is DarkEnergyConvertResult.Success -> {
                        // This flag makes shouldCloseParent return false once the screen has
                        // closed.
                        wasConversionSuccessful = true
                        emitEvent(DarkEnergyIntroEvent.Close)
                    }
                    is DarkEnergyConvertResult.Error -> {
                        // On failure, the code waits one second before clearing isConverting and
                        // showing the error dialog. Its empty onResult leaves the intro open after
                        // the dialog is dismissed.
                        delay(ConvertFailureDelay)
                        track(
                            AnalyticsEventId.DARK_ENERGY_GOT_IT_CLAIM_FAILED,
                            "reason" to result.type.analyticsReason(),
                        )
                        updateState { copy(isConverting = false) }
                        emitEvent(
                            EnergyDialogEvent.ErrorConvertDarkEnergy(
                                type = result.type,
                                onResult = {},
                            )
                        )
                    }
                }
            }
            return
        }
        tryEmitEvent(DarkEnergyIntroEvent.Close)
    }

    /**
     * The isClaiming flag is cleared only on error, so after a successful claim any further auth
     * callbacks are ignored. The addresses come from the state filled in by observeBalance.
     */
    fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        if (isClaiming) return
        isClaiming = true
        viewModelScope.launch {
            when (val result = convertUseCase(encryptHelper = encryptHelper, addresses = state.addresses)) {
                is DarkEnergyConvertResult.Error -> {
                    track(
                        AnalyticsEventId.DARK_ENERGY_CHECKED_CLAIM_FAILED,
                        "reason" to result.type.analyticsReason(),
                    )
                    isClaiming = false
                    // Unlike the Got it failure, dismissing this dialog also closes the intro.
                    emitEvent(
                        EnergyDialogEvent.ErrorConvertDarkEnergy(
                            type = result.type,
                            onResult = { tryEmitEvent(DarkEnergyIntroEvent.Close) },
                        )
                    )
                }
                is DarkEnergyConvertResult.Success -> {
                    track(AnalyticsEventId.DARK_ENERGY_CHECKED_CLAIM_COMPLETED)
                    wasConversionSuccessful = true
                    // The new balance is stored before Close is emitted, so the parent sees the
                    // updated balance when the screen goes away.
                    energyStore.setBalance(result.balance)
                    emitEvent(DarkEnergyIntroEvent.Close)
                }
            }
        }
    }

    /**
     * Returns true unless a conversion succeeded in this view model, for example false after
     * convertEmpty returns Success.
     */
    fun shouldCloseParent(): Boolean = !wasConversionSuccessful

    private fun trackClose() {
        when (state.step) {
            DarkEnergyIntroStep.Intro ->
                track(AnalyticsEventId.DARK_ENERGY_INTRO_CLOSE_CLICKED)
            // Closing during the Checking step sends no analytics event.
            DarkEnergyIntroStep.Checking -> Unit
            DarkEnergyIntroStep.Bonus ->
                track(AnalyticsEventId.DARK_ENERGY_CHECKED_CLOSE_CLICKED)
        }
    }

    /**
     * Pairs with a null value are dropped, so ("reason" to null) is never submitted.
     */
    private fun track(event: AnalyticsEventId, vararg props: Pair<String, Any?>) {
        analyticsRepository.submitEvent(
            coroutineScope = viewModelScope,
            eventId = event,
            *props.filterNot { it.second == null }.toTypedArray(),
        )
    }

    private suspend fun refreshBalance() {
        repository.refreshBalance(force = true)
    }

    /**
     * Set only by the two Success branches and never reset.
     */
    private var wasConversionSuccessful: Boolean = false

    /**
     * Guards onAuthSuccess against running a second claim while one is in flight.
     */
    private var isClaiming: Boolean = false

    /**
     * NonCancellable lets the conversion and the balance store finish even if viewModelScope is
     * cancelled mid-call, for example when the screen closes.
     */
    private suspend fun convertEmpty(): DarkEnergyConvertResult =
        withContext(NonCancellable) {
            val result = convertUseCase.convertEmpty()
            if (result is DarkEnergyConvertResult.Success) {
                energyStore.setBalance(result.balance)
            }
            result
        }

    /**
     * Count fields are turned into strings for display, with one line per NFT entry, in the order
     * the conversion lists them.
     */
    private fun mapBonusUi(conversion: EnergyConversion): DarkEnergyBonusUi {
        return DarkEnergyBonusUi(
            total = conversion.total.toString(),
            uniqueCount = conversion.uniqueCount,
            rarityCount = conversion.rarityCount,
            lines = conversion.nfts.map { nft ->
                val rarity = nft.rarity
                DarkEnergyBonusLineUi(
                    nameRes = rarity.labelResString,
                    color = rarity.color,
                    bonus = nft.bonus.toString(),
                    unique = nft.unique.toString(),
                    total = nft.total.toString(),
                )
            },
        )
    }
}

/**
 * How long the Checking step is shown before the Bonus step appears.
 */
private val MockCheckingDuration = 2.seconds
/**
 * Delay before the Got it failure dialog appears.
 */
private val ConvertFailureDelay = 1.seconds

/**
 * Banned maps to "banned", and every other error type maps to "unavailable".
 */
fun DarkEnergyConvertError.analyticsReason(): String =
    if (this is DarkEnergyConvertError.Banned) "banned" else "unavailable"

/**
 * True exactly when at least one NFT is listed, which is the same test observeBalance uses for
 * hasNft.
 */
private val EnergyConversion.hasBonus get() = nfts.isNotEmpty()
