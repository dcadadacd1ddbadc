/*
 * Drives the earn screen from one immutable EarnUiState. UI actions enter through dispatch, and
 * handlers either replace the state by copy or emit one-off EarnEvents for navigation and prompts;
 * analytics go through trackEvent. On screen load, earn info, the ad banner and trade-and-hold
 * info are fetched in parallel, then applied in a fixed order before loading ends. Earn info fills
 * the yield list and writes staking and lido settings into the global StakingParams and LidoParams
 * objects rather than into state. Later blockchain changes recompute availability from the yield
 * list already held in state.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.EarnInfoResponse
import com.ralrator.mewwalletbl.data.api.lido.LidoToken
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.earn.data.EarnRepository
import com.ralrator.mewwalletui.feature.earn.mvi.AdBannerState
import com.ralrator.mewwalletui.feature.earn.mvi.EarnAction
import com.ralrator.mewwalletui.feature.earn.mvi.EarnEvent
import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState
import com.ralrator.mewwalletui.feature.earn.mvi.EarnYieldItem
import com.ralrator.mewwalletui.feature.earn.mvi.YieldItemState
import com.ralrator.mewwalletui.feature.earn.util.LidoParams
import com.ralrator.mewwalletui.feature.earn.util.StakingParams
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.util.TradeHoldEligibility
import com.ralrator.mewwalletui.feature.market.util.parseContractAddress
import java.math.BigDecimal
import java.text.NumberFormat
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private const val TAG = "EarnMviViewModel"

class EarnMviViewModel(
    private val earnRepository: EarnRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val tradeAndHoldInfo: GetTradeAndHoldInfoUseCase,
) : StatefulViewModel<EarnUiState, UiEvent>(EarnUiState()) {

    /**
     * Percent formatter for the default locale with at least two fraction digits. For example, an
     * APR of 0.0412 is shown as 4.12% in an English locale.
     */
    private val percentageFormat = NumberFormat.getPercentInstance().also { it.minimumFractionDigits = 2 }

    /**
     * Runs synchronously on the caller's thread. Each branch updates state, emits an event, logs
     * analytics or hands off to a handler, and some handlers go on to launch coroutines.
     */
    fun dispatch(action: EarnAction) {
        when (action) {
            is EarnAction.ScreenLoaded -> onScreenLoaded(action.isoCode)
            is EarnAction.FragmentSelected -> onFragmentSelected()
            is EarnAction.StakingCardClicked -> onStakingClicked()
            is EarnAction.LidoCardClicked -> onLidoClicked()
            is EarnAction.AdBannerClicked -> onAdBannerClicked()
            is EarnAction.HoldAndGetBannerClicked -> {
                trackEvent(AnalyticsEvent.Id.BANNER_CLICKED, "banner" to "trade_hold", "screen" to "earn")
                tryEmitEvent(EarnEvent.NavigateToTradeHoldIntro)
            }

            is EarnAction.BlockchainChanged -> onBlockchainChanged(action.blockchain, action.isInitializing)
            is EarnAction.BlockchainSpinnerClicked -> trackEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_CLICKED)
            is EarnAction.BlockchainSpinnerItemSelected -> trackEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_SELECTED)
            is EarnAction.OpenLidoRequested -> tryEmitEvent(EarnEvent.NavigateToLidoBalance)
            is EarnAction.TabChanged -> trackEvent(AnalyticsEvent.Id.EARN_SECTION_CLICKED, "section" to action.name)
            is EarnAction.YieldBannerClose -> {
                trackEvent(AnalyticsEvent.Id.EARN_YIELD_BANNER_CLOSED)
                updateState { copy(isYieldBannerVisible = false) }
                // The flag is persisted, so later calls to handleEarnInfoLoaded keep
                // isYieldBannerVisible false.
                Preferences.main.setEarnYieldFirstCardDisabled()
            }

            is EarnAction.YieldAssetClick -> {
                // A click on an id with no loaded yield item is ignored. SGOVON opens the in-app
                // token screen with the item's meta, and USDY opens an external page. Both log the
                // same event, differing only in the destination.
                val item = state.yield.firstOrNull { it.id == action.id } ?: return
                when (action.id) {
                    EarnYieldItem.SGOVON -> {
                        trackEvent(
                            AnalyticsEvent.Id.EARN_YIELD_INFO_CLICKED,
                            "token" to item.meta.id,
                            "symbol" to item.symbol,
                            "apr" to item.apr,
                            "destination" to "Token info screen",
                        )
                        tryEmitEvent(EarnEvent.NavigateToMarketToken(item.meta))
                    }
                    EarnYieldItem.USDY -> {
                        trackEvent(
                            AnalyticsEvent.Id.EARN_YIELD_INFO_CLICKED,
                            "token" to item.meta.id,
                            "symbol" to item.symbol,
                            "apr" to item.apr,
                            "destination" to "https://ondo.finance/usdy",
                        )
                        tryEmitEvent(EarnEvent.OpenExternalUrl("https://ondo.finance/usdy"))
                    }
                }
            }

            is EarnAction.YieldSwapClick -> {
                val item = state.yield.firstOrNull { it.id == action.id } ?: return
                trackEvent(
                    AnalyticsEvent.Id.EARN_YIELD_CTA_CLICKED,
                    "token" to item.meta.id,
                    "symbol" to item.symbol,
                    "apr" to item.apr,
                )
                // The swap needs the token's address on the chain currently selected. If the item
                // has no address there, the click is logged but no navigation happens.
                val address = item.addresses[state.blockchain] ?: return
                tryEmitEvent(EarnEvent.NavigateToSwap(address))
            }
        }
    }

    /**
     * Sets loading and hides the trade-hold banner before any request starts, so a banner from an
     * earlier load is not shown while new data loads.
     */
    private fun onScreenLoaded(isoCode: String) {
        updateState {
            copy(
                hasWallet = Preferences.wallet.fullAddresses.isNotEmpty(),
                showTradeHoldBanner = false,
                isLoading = true,
            )
        }
        viewModelScope.launch {
            // All three requests start at once. The awaits below only fix the order in which
            // results are applied, so earn info is applied before the ad banner even if the banner
            // returns first.
            val earnInfoDeferred = async { earnRepository.getEarnInfo() }
            val bannerDeferred = async { earnRepository.getAdBannerInfo(isoCode) }
            val tradeAndHoldDeferred = async { tradeAndHoldInfo() }
            earnInfoDeferred.await().either(
                fnL = { onEarnInfoFailed(it) },
                fnR = { onEarnInfoLoaded(it) }
            )
            bannerDeferred.await().either(
                fnL = { onAdsFailed(it) },
                fnR = { onAdsLoaded(it) }
            )
            // CancellationException is rethrown so that cancelling viewModelScope still stops this
            // coroutine. Any other error from the trade-hold lookup just hides the banner. The
            // earn and banner results above come back as values with a failure side, which either
            // handles.
            val eligible = try {
                tradeAndHoldDeferred.await()?.let { TradeHoldEligibility.canShowAnnouncementBanner(it) } ?: false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MewLog.e("EarnMviViewModel", "Failed to evaluate Trade&Hold banner", e)
                false
            }
            // The remote check must agree with the local flag: once the reward is recorded as
            // claimed, the banner stays hidden.
            updateState { copy(showTradeHoldBanner = eligible && isTradeHoldBannerLocallyAllowed()) }
            // isLoading turns false only after all three results are applied, and that includes
            // the case where every request failed.
            updateState { copy(isLoading = false) }
        }
    }

    /**
     * The failure is only logged. State keeps whatever yield and staking values it already had,
     * and loading still ends.
     */
    private fun onEarnInfoFailed(failure: Failure) {
        MewLog.d("EarnMviViewModel", "Failed to load earn info")
    }

    private fun onEarnInfoLoaded(info: EarnInfoResponse) {
        MewLog.d("EarnMviViewModel", "Earn info successfully loaded")
        handleEarnInfoLoaded(info)
    }

    private fun onAdsFailed(failure: Failure) {
        MewLog.d("EarnMviViewModel", "Failed to load ads")
    }

    private fun onAdsLoaded(ads: BannerType) {
        MewLog.d("EarnMviViewModel", "Ads successfully loaded")
        handleBannerLoaded(ads)
    }

    /**
     * The trade-hold banner is re-evaluated every time the tab is selected, whereas earn info
     * loads only on ScreenLoaded.
     */
    private fun onFragmentSelected() {
        refreshTradeHoldBanner()
        trackEvent(AnalyticsEvent.Id.GENERAL_SCREEN_SHOWN, "screen" to "earn")
    }

    /**
     * The checks run in order. SOLANA asks for a network switch before anything else, then a
     * missing wallet prompts wallet creation, and then the card does nothing until
     * isStakedAvailable is set. For example, on SOLANA with no wallet, only the switch sheet
     * appears.
     */
    private fun onStakingClicked() {
        if (state.blockchain == Blockchain.SOLANA) {
            tryEmitEvent(EarnEvent.ShowSwitchNetworkSheet)
            return
        }
        if (!state.hasWallet) {
            tryEmitEvent(EarnEvent.ShowCreateWalletPrompt(isForStaking = true))
            return
        }
        if (!state.isStakedAvailable) return
        trackEvent(AnalyticsEvent.Id.EARN_MAIN_SCREEN_STAKED_CLICKED)
        tryEmitEvent(EarnEvent.NavigateToStakingInfo)
    }

    /**
     * Same gate order as onStakingClicked, except it waits on isLidoAvailable. That flag only
     * becomes true once earn info holds a lido entry whose token has meta.
     */
    private fun onLidoClicked() {
        if (state.blockchain == Blockchain.SOLANA) {
            tryEmitEvent(EarnEvent.ShowSwitchNetworkSheet)
            return
        }
        if (!state.hasWallet) {
            tryEmitEvent(EarnEvent.ShowCreateWalletPrompt(isForStaking = false))
            return
        }
        if (!state.isLidoAvailable) return
        trackEvent(AnalyticsEvent.Id.EARN_MAIN_SCREEN_LIDO_CLICKED)
        tryEmitEvent(EarnEvent.NavigateToLidoBalance)
    }

    private fun onAdBannerClicked() {
        val banner = state.adBanner ?: return
        trackEvent(AnalyticsEvent.Id.ADS_BANNER_CLICKED, "from" to "earn", "name" to banner.referenceName)
        // A fullscreen variant takes priority over the link. If there is neither, the click is
        // only logged.
        val fullBanner = banner.fullscreenData
        if (fullBanner != null) {
            tryEmitEvent(EarnEvent.NavigateToAdBannerFullscreen(fullBanner))
        } else if (banner.url != null) {
            tryEmitEvent(EarnEvent.OpenExternalUrl(banner.url))
        }
    }

    private fun onBlockchainChanged(blockchain: Blockchain, isInitializing: Boolean) {
        // Staked is offered only on Blockchain.ETHEREUM and Blockchain.SOLANA. isYieldAvailable is
        // true when any loaded yield item has an address on the new chain, so it stays false until
        // earn info has loaded. hasWallet is read again from preferences here.
        val isStakedAvailable = blockchain == Blockchain.ETHEREUM || blockchain == Blockchain.SOLANA
        updateState {
            copy(
                isYieldAvailable = state.yield.any { it.addresses.containsKey(blockchain) },
                isStakedAvailable = isStakedAvailable,
                blockchain = blockchain,
                hasWallet = Preferences.wallet.fullAddresses.isNotEmpty(),
            )
        }
    }

    /**
     * Builds yield items only for entries whose token has a meta record and whose id matches an
     * EarnYieldItem name once uppercased; for example, "usdy" maps to USDY. Any other entry is
     * skipped silently, and the finished list replaces state.yield in one step.
     */
    private fun handleEarnInfoLoaded(info: EarnInfoResponse) {
        val yieldItems = mutableListOf<YieldItemState>()
        for (yieldInfo in info.yield) {
            val asset = info.meta.firstOrNull { it.id == yieldInfo.token } ?: continue
            val itemId = try {
                EarnYieldItem.valueOf(yieldInfo.id.uppercase())
            } catch (_: IllegalArgumentException) {
                continue
            }
            // isRwa is true when the meta id starts with "rwa:". A missing symbol, icon or apr
            // becomes an empty string. aprM keeps the plain decimal, while apr holds the formatted
            // percent.
            yieldItems.add(
                YieldItemState(
                    id = itemId,
                    isRwa = asset.id.startsWith("rwa:"),
                    meta = asset,
                    addresses = asset.crypto?.ids
                        ?.mapNotNull {
                            // Each crypto id is read as "chainId:address", e.g. "1:0xabc" gives
                            // chain id 1 with address "0xabc". An id with no colon is parsed whole
                            // as the chain id. Ids that are not numeric or name an unknown chain
                            // are dropped. Duplicate chains keep the last address, because toMap
                            // overwrites.
                            val bcId = it.substringBefore(":", missingDelimiterValue = it).toIntOrNull() ?: return@mapNotNull null
                            // With no colon, the whole id is also used as the address, so "1"
                            // yields chain 1 with address "1".
                            Blockchain.getBlockchainOrNull(bcId)?.to(Address.createRaw(it.substringAfter(":", missingDelimiterValue = it)))
                        }
                        ?.toMap() ?: emptyMap(),
                    symbol = asset.symbol ?: "",
                    icon = asset.icon ?: "",
                    aprM = yieldInfo.apr?.toPlainString() ?: "",
                    apr = yieldInfo.apr?.let { percentageFormat.format(it) } ?: "",
                )
            )
        }
        // isYieldAvailable is checked against the chain already in state, so a chain chosen before
        // loading finished is covered. isYieldBannerVisible reads the flag that YieldBannerClose
        // persists.
        updateState {
            copy(
                yield = yieldItems,
                isYieldAvailable = yieldItems.any { it.addresses.containsKey(blockchain) },
                isYieldBannerVisible = !Preferences.main.isEarnYieldFirstCardDisabled(),
            )
        }

        // Staking entries are matched by id, and unknown ids are ignored. A missing field leaves
        // the earlier value in StakingParams or LidoParams in place, so a formatted APR may come
        // from a default or from an earlier load.
        for (stakingInfo in info.staking) {
            when (stakingInfo.id) {
                "staked" -> {
                    stakingInfo.apr?.let { StakingParams.apr = it }
                    stakingInfo.mewFee?.let { StakingParams.mewFee = it }
                    // For example, 2.50 is stored as 2.5.
                    stakingInfo.mewFeePercent?.let { StakingParams.mewFeePercent = it.stripTrailingZeros() }
                    updateState {
                        copy(stakingApr = percentageFormat.format(StakingParams.apr), isStakingAvailable = true)
                    }
                }
                "lido" -> {
                    stakingInfo.currentApr?.let { LidoParams.apr = it }
                    stakingInfo.stakingFee?.let { LidoParams.stakingFee = it }
                    // Here continue moves on to the next staking entry. Without a token or its
                    // meta, the APR and fee are still stored, but isLidoAvailable is not set and
                    // LidoParams.token keeps its previous value.
                    val tokenId = stakingInfo.token ?: continue
                    val meta = info.meta.firstOrNull { it.id == tokenId } ?: continue
                    // Price falls back to zero when it is missing or cannot be parsed. Decimals
                    // fall back to 18 when none are listed, and only the first listed value is
                    // used.
                    LidoParams.token = LidoToken(
                        address = meta.parseContractAddress(),
                        symbol = meta.symbol ?: "",
                        name = meta.name ?: "",
                        price = meta.crypto?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        decimals = meta.crypto?.decimals?.firstOrNull() ?: 18,
                        iconUrl = meta.icon ?: "",
                        bridgeContractAddress = ""
                    )
                    updateState {
                        copy(lidoApr = percentageFormat.format(LidoParams.apr), isLidoAvailable = true)
                    }
                }
            }
        }
    }

    private fun handleBannerLoaded(banner: BannerType) {
        // Only the first earn banner is used. A null or empty list leaves adBanner as it was, with
        // nothing logged.
        val banners = banner.earnBanner?.takeIf { it.isNotEmpty() } ?: return
        val adBanner = banners.firstOrNull() ?: return
        val fullData = banner.getFullscreenDataByReference(adBanner.referenceName)
        trackEvent(AnalyticsEvent.Id.ADS_BANNER_SHOWN, "from" to "earn", "name" to adBanner.referenceName)
        updateState {
            // The fullscreen banner opens the same link as the inline one
            fullData?.url = adBanner.url
            // A null referenceName is stored as an empty string.
            copy(adBanner = AdBannerState(adBanner, adBanner.referenceName ?: "", adBanner.url, fullData))
        }
    }

    private fun isTradeHoldBannerLocallyAllowed(): Boolean = !Preferences.main.isTradeHoldRewardClaimed

    /**
     * If the reward is already claimed locally, no request is made and the banner is hidden at
     * once. Otherwise canShowEarnBanner decides, which is a different check from the
     * canShowAnnouncementBanner used on screen load.
     */
    private fun refreshTradeHoldBanner() {
        if (!isTradeHoldBannerLocallyAllowed()) {
            updateState { resetTradeHoldBanner(this) }
            return
        }
        viewModelScope.launch {
            val eligible = tradeAndHoldInfo()
                ?.let { TradeHoldEligibility.canShowEarnBanner(it) } ?: false
            // The local flag is checked again after the request returns, so a claim recorded while
            // it ran still hides the banner.
            updateState { applyTradeHoldBanner(eligible, this@EarnMviViewModel, this) }
        }
    }

    private fun applyTradeHoldBanner(eligible: Boolean, vm: EarnMviViewModel, state: EarnUiState): EarnUiState =
        state.copy(showTradeHoldBanner = eligible && vm.isTradeHoldBannerLocallyAllowed())

    private fun resetTradeHoldBanner(state: EarnUiState): EarnUiState =
        state.copy(showTradeHoldBanner = false)

    private fun trackEvent(eventId: AnalyticsEvent.Id, vararg params: Pair<String, Any?>) {
        analyticsRepository.submitEvent(viewModelScope, eventId, *params)
    }
}
