/*
 * Drives the confirm-claim sheet for an energy reward that resolves to either an RWA claim or an
 * NFT mint. On creation it loads the selected wallet and the reward in parallel, and the mapped
 * asset type picks the flow. The NFT flow collects gas prices and prepares one mint transaction
 * per sender address. It recomputes the fee whenever the wallet, fee tier, transaction or gas
 * price changes. User actions log analytics and emit EnergyEvents. onAuthSuccess runs the matching
 * use case and moves lottieState from DEFAULT through PROGRESS to SUCCESS or FAIL, and onClose
 * reads that phase to decide what to report.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaFailure
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeUiState
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.LottieProgressState
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimNftResult
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimNftUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaResult
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.GasPriceUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ConfirmClaimMapper
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EthFeeMapper
import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAssetUi
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Turns each failure kind into the snake_case value sent as the "reason" property of the
 * claiming-failed event. The when is exhaustive, so a new failure kind needs a branch here.
 */
internal fun ClaimRwaFailure.analyticsReason(): String = when (this) {
    ClaimRwaFailure.NO_PROFILE_ID -> "no_profile_id"
    ClaimRwaFailure.NO_SIGNATURE -> "no_signature"
    ClaimRwaFailure.BANNED -> "banned"
    ClaimRwaFailure.NO_INTERNET -> "no_internet"
    ClaimRwaFailure.INTERNAL -> "internal"
    ClaimRwaFailure.NO_DEVICE_TOKEN -> "no_device_token"
}

/**
 * The assisted values come from the factory below. Address and uuid seed the claim data, and
 * metaId becomes rwaId, which loadReward may replace with the reward's own RWA id.
 */
class ConfirmClaimViewModel @AssistedInject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val energyRepository: DarkEnergyRepository,
    private val walletRepository: SelectWalletRepository,
    private val claimRepository: EnergyPurchaseRepository,
    private val claimRwaUseCase: ClaimRwaUseCase,
    private val claimNftUseCase: ClaimNftUseCase,
    private val gasPriceUseCase: GasPriceUseCase,
    private val mapper: ConfirmClaimMapper,
    private val ethFeeMapper: EthFeeMapper,
    @Assisted("address") address: Address,
    @Assisted("uuid") uuid: String,
    @Assisted("metaId") metaId: String?,
) : StatefulViewModel<ConfirmClaimState, UiEvent>(
    ConfirmClaimState(
        claimDomainData = ClaimDomainData(
            blockchain = Blockchain.ETHEREUM,
            address = address,
            uuid = uuid,
            rwaId = metaId,
        ),
        blockchain = mapper.mapNetwork(Blockchain.ETHEREUM),
    ),
) {
    /**
     * Handle to the single gas-price collector, kept so that a repeat NFT initialization does not
     * start a second one and so that onCleared can cancel it.
     */
    private var gasInfoJob: Job? = null
    /**
     * Holds addresses whose mint transaction has already been requested. Entries are never
     * removed, so each address is fetched at most once for the life of this ViewModel.
     */
    private val requestedNftAddresses = mutableSetOf<Address>()

    init {
        initialize()
    }

    /**
     * Wallet and reward load in separate coroutines and either may finish first. recalculateNftFee
     * returns early until the asset is an NFT, and it runs again as each later input arrives.
     */
    private fun initialize() {
        loadInitialWallet()
        loadReward()
    }

    private suspend fun loadWallet(address: Address) {
        val blockchain = state.claimDomainData.blockchain
        val wallets = walletRepository.fetchWallets(blockchain)
        // If the address is not among the fetched wallets for the chain, nothing changes and the
        // wallet stays null, which keeps an RWA claim disabled.
        val wallet = wallets.find { it.address == address } ?: return

        // Built from the state handed to updateState rather than a snapshot taken before the
        // suspending fetch.
        updateState { applyLoadedWallet(wallet, it) }
        recalculateNftFee()
    }

    private fun loadInitialWallet() {
        viewModelScope.launch {
            loadWallet(state.claimDomainData.address)
        }
    }

    private fun applyLoadedWallet(
        wallet: ExtBalanceInfo,
        state: ConfirmClaimState,
    ): ConfirmClaimState {
        val account = mapper.mapWallet(wallet)

        return state.copy(
            claimDomainData = state.claimDomainData.copy(wallet = wallet),
            account = account,
        )
    }

    private fun loadReward() {
        viewModelScope.launch {
            val reward = findReward()
                ?: return@launch
            // A metaId supplied at creation wins; otherwise the reward's own RWA id is used. The
            // result is written back so that later analytics report it.
            val metaId = state.claimDomainData.rwaId ?: reward.rwa?.id
            val metaRewards = energyRepository.balance.value?.meta.orEmpty()
            // If the reward is missing or the mapper yields no asset, loading stops here and the
            // state keeps its default RWA asset, so no NFT setup runs.
            val asset = mapper.mapAsset(reward, metaId, metaRewards) ?: return@launch

            updateState {
                it.copy(
                    asset = asset,
                    claimDomainData = it.claimDomainData.copy(rwaId = metaId),
                )
            }

            // The mapped asset type chooses the flow; only the NFT branch starts gas tracking and
            // transaction preparation.
            when (asset) {
                is ConnectAssetUi.Rwa -> initializeRwa()
                is ConnectAssetUi.Nft -> initializeNft()
            }
        }
    }

    private fun initializeRwa() {
    }

    private fun initializeNft() {
        startGasInfoListener()
        // Prepares the transaction for whichever address is selected when the reward finishes
        // loading.
        ensureNftTransaction(state.claimDomainData.address)
    }

    private fun onFeeTypeSelected(type: EthFeeType?) {
        // A null selection leaves the fee tier unchanged.
        if (type == null) return

        updateState { applyFeeType(type, it) }
        recalculateNftFee()
    }

    private fun applyFeeType(
        type: EthFeeType,
        state: ConfirmClaimState,
    ): ConfirmClaimState {
        return state.copy(
            claimDomainData = this.state.claimDomainData.copy(ethFeeType = type),
        )
    }

    private fun onWalletInfoSelected(walletInfo: ExtBalanceInfo?) {
        // A null wallet is ignored. Only the address is taken from the picked wallet, and
        // loadWallet fetches the full record again.
        val address = walletInfo?.address ?: return
        onWalletSelected(address)
    }

    private fun onWalletSelected(address: Address) {
        // Re-selecting the current account does nothing, so its wallet and fee are not cleared.
        if (address == state.claimDomainData.address) return

        // The address switches and the old wallet and fee are cleared before the new wallet loads,
        // so the new address is never shown with the previous account's balance or fee.
        updateState { applySelectedAddress(address, it) }

        viewModelScope.launch {
            loadWallet(address)
            // The asset type is read after the wallet load finishes; an RWA claim needs no
            // transaction.
            if (state.asset is ConnectAssetUi.Nft) {
                ensureNftTransaction(address)
            }
        }
    }

    private fun applySelectedAddress(
        address: Address,
        state: ConfirmClaimState,
    ): ConfirmClaimState {
        return state.copy(
            claimDomainData = state.claimDomainData.copy(address = address, wallet = null),
            fee = FeeUiState(),
        )
    }

    private fun showAuthProgress(state: ConfirmClaimState): ConfirmClaimState {
        return state.copy(lottieState = LottieProgressState.PROGRESS)
    }

    /**
     * Only records analytics; the claim itself runs in onAuthSuccess. Null property values, such
     * as a missing rwaId, are dropped by track.
     */
    fun onClaimClick() {
        trackByAsset(
            minting = AnalyticsEvent.Id.DARK_ENERGY_MINTING_MINT_CLICKED,
            claiming = AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_CONFIRM_CLICKED,
            Pair("agnostic_id", state.claimDomainData.rwaId),
            Pair("item_id", itemId()),
        )
    }

    fun onDeclineClick() {
        trackByAsset(
            minting = AnalyticsEvent.Id.DARK_ENERGY_MINTING_DECLINE_CLICKED,
            claiming = AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_DECLINE_CLICKED,
            Pair("item_id", itemId()),
        )
        tryEmitEvent(EnergyEvent.Hide)
    }

    fun onSelectAccountClick() {
        tryEmitEvent(
            EnergyEvent.SelectWallet(
                address = state.claimDomainData.address,
                blockchain = state.claimDomainData.blockchain,
                onResult = ::onWalletInfoSelected
            )
        )
    }

    /**
     * Until the transaction for the selected address arrives, the fee picker receives a gas of
     * zero.
     */
    fun onFeeClick() {
        val selectedType = state.claimDomainData.ethFeeType
        val claimTransaction = state.claimDomainData.nftTransactions[state.claimDomainData.address]

        tryEmitEvent(
            EnergyEvent.SelectEthFeeType(
                type = selectedType,
                gas = claimTransaction?.getGas() ?: BigInteger.ZERO,
                onResult = ::onFeeTypeSelected,
            ),
        )
    }

    /**
     * Setting PROGRESS first makes onClose ignore close requests while the claim runs.
     */
    fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        updateState { showAuthProgress(this) }

        when (state.asset) {
            is ConnectAssetUi.Rwa -> {
                track(AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_TRANSACTION_SENT)
                viewModelScope.launch {
                    when (val result = claimRwaUseCase(encryptHelper, state.claimDomainData)) {
                        is ClaimRwaResult.Success -> {
                            track(
                                AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_COMPLETED,
                                Pair("agnostic_id", state.claimDomainData.rwaId),
                                Pair("item_id", itemId()),
                            )
                            MewLog.d("Claim RWA Success", "reward uuid = ${result.reward.uuid}")
                            updateState { it.copy(lottieState = LottieProgressState.SUCCESS) }
                            // Saves the uuid returned in the reward, whereas the NFT branch saves
                            // the uuid this sheet was opened with.
                            energyRepository.saveClaimingUuid(result.reward.uuid)
                        }

                        is ClaimRwaResult.Error -> {
                            track(
                                AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_FAILED,
                                Pair("agnostic_id", state.claimDomainData.rwaId),
                                Pair("item_id", itemId()),
                                Pair("reason", result.reason.analyticsReason()),
                            )
                            MewLog.e("Claim RWA Error", result.text)
                            // FAIL makes onClose report a negative result. The error text goes
                            // only to the log, and analytics get the mapped reason.
                            updateState { it.copy(lottieState = LottieProgressState.FAIL) }
                        }
                    }
                }
            }

            is ConnectAssetUi.Nft -> {
                track(AnalyticsEvent.Id.DARK_ENERGY_MINTING_TRANSACTION_SENT)
                viewModelScope.launch {
                    when (claimNftUseCase(encryptHelper, state.claimDomainData)) {
                        is ClaimNftResult.Success -> {
                            track(
                                AnalyticsEvent.Id.DARK_ENERGY_MINTING_COMPLETED,
                                Pair("item_id", itemId()),
                            )
                            updateState { it.copy(lottieState = LottieProgressState.SUCCESS) }
                            energyRepository.saveClaimingUuid(state.claimDomainData.uuid)
                        }

                        is ClaimNftResult.Error -> {
                            // The "broadcast" reason marks a failed mint, unlike "prepare", which
                            // is logged when the transaction could not be fetched.
                            trackMintingFailed("broadcast")
                            updateState { it.copy(lottieState = LottieProgressState.FAIL) }
                        }
                    }
                }
            }
        }
    }

    fun onClose() {
        // Finished claims report their outcome to the caller, an untouched sheet simply hides, and
        // close requests during PROGRESS are ignored.
        when (state.lottieState) {
            LottieProgressState.SUCCESS -> tryEmitEvent(EnergyEvent.HideResult(result = true))
            LottieProgressState.FAIL -> {
                // Only the NFT flow logs a close after failure; RWA failures close without an
                // event.
                if (state.asset is ConnectAssetUi.Nft) {
                    track(AnalyticsEvent.Id.DARK_ENERGY_MINTING_CLOSE_CLICKED)
                }
                tryEmitEvent(EnergyEvent.HideResult(result = false))
            }
            LottieProgressState.DEFAULT -> {
                trackByAsset(
                    minting = AnalyticsEvent.Id.DARK_ENERGY_MINTING_CLOSE_CLICKED,
                    claiming = AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_CLOSE_CLICKED,
                )
                tryEmitEvent(EnergyEvent.Hide)
            }
            LottieProgressState.PROGRESS -> Unit
        }
    }

    fun onShareClick() {
        // Sharing is tracked only for RWA claims, and the method does nothing else.
        if (state.asset is ConnectAssetUi.Rwa) {
            track(AnalyticsEvent.Id.DARK_ENERGY_CLAIMING_INVITE_FRIENDS_CLICKED)
        }
    }

    private fun ensureNftTransaction(address: Address) {
        // A stored transaction, including the empty fallback, only triggers a fee recalculation;
        // no new request is made.
        if (hasNftTransaction(address)) {
            recalculateNftFee()
            return
        }
        // Set.add returns false for an address already requested, which stops duplicate requests
        // when the user switches accounts back and forth.
        if (!requestedNftAddresses.add(address)) return

        viewModelScope.launch {
            requestNftTransaction(address)
        }
    }

    private suspend fun requestNftTransaction(
        address: Address,
    ) {
        // Built for the given address rather than the currently selected one, so a response that
        // arrives after an account switch is still stored under its own sender.
        val helper = PurchaseRequestHelper.createMint(
            address = address,
            uuid = state.claimDomainData.uuid,
        )
        // The message is signed before mintBody is read. If no body is produced, result is null
        // and the fallback path runs.
        helper.signMessage()
        val mintBody = helper.mintBody
        val result = mintBody?.let { claimRepository.fetchClaimNftTransaction(it) }
        // Any result that is not Right, including a null body, counts as a preparation failure.
        val transaction = if (result is Either.Right<EnergySignatureResult>) {
            result.b.getTx()
        } else {
            trackMintingFailed("prepare")
            // Empty fallback transaction for this address when the mint transaction could not be prepared
            EnergyTransaction(
                from = address,
                to = Address.createDefault(),
                gas = BigInteger.ZERO,
                data = "",
                value = BigInteger.ZERO,
            )
        }

        updateState {
            it.copy(
                claimDomainData = it.claimDomainData.copy(
                    nftTransactions = it.claimDomainData.nftTransactions + (transaction.getFrom() to transaction),
                ),
            )
        }
        // Runs even if the user has moved to another account; the fee always reads the selected
        // address's transaction.
        recalculateNftFee()
    }

    private fun startGasInfoListener() {
        // Keeps a single collector; a job that has finished or been cancelled is replaced.
        if (gasInfoJob?.isActive == true) return

        gasInfoJob = viewModelScope.launch {
            gasPriceUseCase(this@ConfirmClaimViewModel).collect { gasInfo ->
                updateState {
                    it.copy(
                        claimDomainData = it.claimDomainData.copy(gasInfo = gasInfo),
                    )
                }
                // Every gas update refreshes the fee for the chosen tier.
                recalculateNftFee()
            }
        }
    }

    private fun recalculateNftFee() {
        // For RWA claims the fee is never computed and stays at its default.
        if (state.asset !is ConnectAssetUi.Nft) return

        val data = state.claimDomainData
        val transactionAddress = data.address
        val claimTransaction = data.nftTransactions[transactionAddress]
        // Wallet, transaction and gas info may each still be null while loading. Whatever the
        // mapper returns feeds the isLoading and error checks in isClaimEnabled.
        val feeState = ethFeeMapper.map(
            type = data.ethFeeType,
            wallet = data.wallet,
            transaction = claimTransaction,
            gasPrice = data.gasInfo,
        )

        updateState { it.copy(fee = feeState) }
    }

    private fun hasNftTransaction(address: Address): Boolean {
        return state.claimDomainData.nftTransactions[address] != null
    }

    private suspend fun findReward(): EnergyReward? {
        // Searches only the repository's current rewards value. If the rewards have not loaded, it
        // returns null and the sheet keeps its defaults.
        return energyRepository.rewards.value?.firstOrNull { it.uuid == state.claimDomainData.uuid }
    }

    /**
     * Uses the same uuid lookup as findReward. Returns null when the reward or its item is
     * missing, and track then omits item_id.
     */
    private fun itemId(): String? {
        return energyRepository.rewards.value
            ?.firstOrNull { it.uuid == state.claimDomainData.uuid }
            ?.item?.itemId
    }

    private fun track(id: AnalyticsEvent.Id, vararg properties: Pair<String, Any?>) {
        analyticsRepository.submitEvent(
            viewModelScope,
            id,
            *properties.filter { it.second != null }.toTypedArray(),
        )
    }

    private fun trackMintingFailed(reason: String) {
        track(
            AnalyticsEvent.Id.DARK_ENERGY_MINTING_FAILED,
            Pair("item_id", itemId()),
            Pair("reason", reason),
        )
    }

    /**
     * The same UI action logs a minting event for NFTs and a claiming event for RWA assets.
     */
    private fun trackByAsset(
        minting: AnalyticsEvent.Id,
        claiming: AnalyticsEvent.Id,
        vararg properties: Pair<String, Any?>,
    ) {
        when (state.asset) {
            is ConnectAssetUi.Nft -> track(minting, *properties)
            is ConnectAssetUi.Rwa -> track(claiming, *properties)
        }
    }

    public override fun onCleared() {
        // Stops the gas collector explicitly before the base cleanup.
        gasInfoJob?.cancel()
        super.onCleared()
    }

    @AssistedFactory
    interface MyFactory {
        /**
         * Named assisted keys are needed because uuid and metaId are both strings and the injector
         * could not otherwise tell them apart.
         */
        fun create(
            @Assisted("address") address: Address,
            @Assisted("uuid") uuid: String,
            @Assisted("metaId") metaId: String?,
        ): ConfirmClaimViewModel
    }
}
