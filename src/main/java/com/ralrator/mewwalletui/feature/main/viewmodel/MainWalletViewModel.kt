/*
 * Backs the main wallet screen by running interactors and publishing their results to LiveData
 * fields the UI observes. Each public method starts one interactor with a callback, and that
 * callback posts success, null or an empty list with postValue. Transaction history is refreshed
 * through a queue of addresses handled one at a time; a generation counter drops callbacks from an
 * older queue, and once the queue is empty the cached transactions are re-read. The backend
 * profile is patched only when the notification mask, the visible addresses, the push token or the
 * address-signature revision differ from the last patched snapshot. Call listenGasPrice to receive
 * gas updates; onCleared removes that listener.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.WebSocketManager
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.SettingsResponse
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.nft.NftCollection
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.database.AddressFlags
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.NotificationFlags
import com.ralrator.mewwalletbl.data.database.ProfileAddress
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.data.spindl.Spindl
import com.ralrator.mewwalletbl.data.spindl.SpindlImpression
import com.ralrator.mewwalletbl.data.spindl.SpindlImpressionType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.AddressSignature
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.SolParamsConfig
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.core.util.InteractorUtils
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.interactor.CacheNftBalance
import com.ralrator.mewwalletui.feature.account.interactor.LoadNftCollections
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.create.interactor.ResetWallet
import com.ralrator.mewwalletui.feature.earn.interactor.GetAdBannerInfo
import com.ralrator.mewwalletui.feature.energy.interactor.LoadMarketStatus
import com.ralrator.mewwalletui.feature.energy.interactor.AuthEnergy
import com.ralrator.mewwalletui.feature.energy.interactor.LoadEnergyBalance
import com.ralrator.mewwalletui.feature.exchange.interactor.GetSwapping
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedAccounts
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.main.interactor.GetEntityLocalTransaction
import com.ralrator.mewwalletui.feature.main.interactor.GetIntercomHash
import com.ralrator.mewwalletui.feature.main.interactor.GetLastTransaction
import com.ralrator.mewwalletui.feature.main.interactor.GetRemoteConfig
import com.ralrator.mewwalletui.feature.main.interactor.GetSettings
import com.ralrator.mewwalletui.feature.main.interactor.GetTransaction
import com.ralrator.mewwalletui.feature.main.interactor.LoadNodeTransactionByHash
import com.ralrator.mewwalletui.feature.main.interactor.LoadNodeTransactionReceipt
import com.ralrator.mewwalletui.feature.main.interactor.LoadTransactionHistory
import com.ralrator.mewwalletui.feature.main.interactor.SaveTransactionHistory
import com.ralrator.mewwalletui.feature.main.interactor.SolGetSignatureStatuses
import com.ralrator.mewwalletui.feature.main.interactor.UpdateTransactionStatus
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.profile.PatchProfile
import com.ralrator.mewwalletui.feature.purchase.interactor.GetPurchaseInfo
import com.ralrator.mewwalletui.feature.send.interactor.ResendRawTransaction
import com.ralrator.mewwalletui.feature.solana.interactor.SolanaRentExemption
import com.ralrator.mewwalletui.feature.spindl.GetSpindl
import com.ralrator.mewwalletui.feature.spindl.PostSpindlImpression
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Log tag for every MewLog call in this class.
 */
private const val TAG = "MainWalletViewModel"

/**
 * Needs the Application so createWallet can read the default wallet name and createWallet and
 * resetWallet can pass it to their interactors as a Context.
 */
class MainWalletViewModel(application: Application) : BaseTokensBalancesViewModel(application) {

    private val getEnergyBalance = LoadEnergyBalance(viewModelScope)

    private val loadNftCollections = LoadNftCollections(viewModelScope)

    private val loadNftBalance = CacheNftBalance(viewModelScope)

    /**
     * Interactors that read stored data: accounts, primary balances, the last transactions and a
     * single transaction by hash.
     */
    private val getCachedAccounts = GetCachedAccounts(viewModelScope)
    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getTransactionHistory = GetLastTransaction(viewModelScope)
    private val getCachedTransaction = GetTransaction(viewModelScope)

    /**
     * Interactors for the history queue and status updates: fetch history, fetch a node receipt,
     * store history, and store one transaction's status.
     */
    private val loadTransactionHistory = LoadTransactionHistory(viewModelScope)
    private val loadTransactionReceipt = LoadNodeTransactionReceipt(viewModelScope)
    private val updateTransactionHistory = SaveTransactionHistory(viewModelScope)
    private val updateTransactionStatus = UpdateTransactionStatus(viewModelScope)

    private val createWallet = CreateWallet(viewModelScope)
    private val resetWallet = ResetWallet(viewModelScope)
    private val getIntercomHash = GetIntercomHash(viewModelScope)
    /**
     * Used only by resendPolygonTransaction, to check whether the node knows a hash and then
     * rebroadcast the signed transaction.
     */
    private val loadTransactionByHash = LoadNodeTransactionByHash(viewModelScope)
    private val resendTransaction = ResendRawTransaction(viewModelScope)

    private val getLocalTransaction = GetEntityLocalTransaction(viewModelScope)

    private val getRemoteConfig = GetRemoteConfig(viewModelScope)
    private val patchProfileInteractor = PatchProfile(viewModelScope)

    private val getAdBannerInfo = GetAdBannerInfo(viewModelScope)
    private val loadMarketStatus = LoadMarketStatus(viewModelScope)
    private val getPurchaseInfo = GetPurchaseInfo(viewModelScope)

    private val spindlInteractor = GetSpindl(viewModelScope)
    private val postSpindlImpression = PostSpindlImpression(viewModelScope)
    private val getSwapping = GetSwapping(viewModelScope)
    private val getSettings = GetSettings(viewModelScope)

    private val authEnergy = AuthEnergy(viewModelScope)

    private val solanaRentExemption = SolanaRentExemption(viewModelScope)
    private val solGetSignatureStatuses = SolGetSignatureStatuses(viewModelScope)

    /**
     * Addresses still waiting for a history load. The head is the one being loaded,
     * updateTransactions replaces the contents, and nextTransactionRequest removes each address
     * once it is handled.
     */
    private val queueTransaction = mutableListOf<Address>()

    /**
     * Bumped by updateTransactions, so callbacks of an earlier queue do not advance the current one.
     */
    private var queueGeneration = 0

    /**
     * Read and written only through isAllNewAccountsCreated and setAllNewAccountsCreated.
     */
    private var isAllNewAccountsCreated = false
    /**
     * Null means the mask is not known yet. While it is null, syncProfileIfChanged returns before
     * any comparison, so no profile patch is sent from that path.
     */
    private var notificationFlagsMask: Int? = null

    /**
     * Snapshot of the inputs sent with the last profile patch. All start as null, so the first
     * sync with a non-null mask always counts as changed.
     */
    private var lastSyncedNotificationFlags: Int? = null
    private var lastSyncedProfileAddresses: Set<String>? = null
    private var lastSyncedPushToken: String? = null
    private var lastSyncedSignatureRevision: Int? = null

    /**
     * Every field below is filled with postValue from interactor callbacks. Each is a var, so
     * observers must use the instance that holds at the time they subscribe.
     */
    var getBalanceData = MutableLiveData<List<ExtBalanceInfo>>()
    /**
     * The Boolean repeats the onCreateFragment argument of getAccounts, so the observer can tell
     * which call produced the list.
     */
    var getAccounts = MutableLiveData<Pair<List<EntityAccount>, Boolean>>()
    var getTxnInfoData = MutableLiveData<List<TxnInfo>>()
    var getTxnInfo = MutableLiveData<TxnInfo>()
    /**
     * The Boolean is false for the early notice from onAddressGeneratedListener and true when
     * creation has finished.
     */
    var createWalletData = MutableLiveData<ErrorWrapper<Pair<GenerateResult, Boolean>>>()
    var getGasPriceData = MutableLiveData<GasInfo>()
    /**
     * A null list means loading failed for that blockchain and address pair.
     */
    var getCollectionData = MutableLiveData<Triple<Blockchain, Address, List<NftCollection>?>>()
    /**
     * Receives the address once NFT balance caching calls back, whatever the result.
     */
    var getCacheState = MutableLiveData<Address?>()

    /**
     * Set to true whenever the remote config callback runs, on success and on failure alike.
     */
    var isRemoteConfigLoaded = MutableLiveData<Boolean>()

    var getAdBannerInfoData = MutableLiveData<BannerType?>()
    var getMarketStatusData = MutableLiveData<MarketStatus?>()
    var getEnergyBalanceData = MutableLiveData<EnergyBalance?>()

    var getPurchaseInfoData = MutableLiveData<PurchaseInfoResult?>()

    var getSpindlData = MutableLiveData<List<Spindl>>()
    var getSwappingData = MutableLiveData<Pair<Blockchain, List<Swap>>>()
    /**
     * Null when the rent exemption request fails.
     */
    var solanaRentExemptionData = MutableLiveData<ULong?>()

    var getSettingsInfo = MutableLiveData<SettingsResponse?>()

    /**
     * drop(1) skips the revision value present at subscription. Each later revision triggers a
     * profile re-sync, and the changed revision alone is enough to make syncProfileIfChanged
     * patch.
     */
    init {
        AddressSignature.revision
            .drop(1)
            .onEach { patchNotificationFlags() }
            .launchIn(viewModelScope)
    }

    /**
     * Removes the listener that listenGasPrice registered under this same object. Nothing happens
     * when nodeApi is null.
     */
    override fun onCleared() {
        WebSocketManager.nodeApi?.unlistenGasPrice(this)
        super.onCleared()
    }

    /**
     * Retries every 5000 ms only while the interactor returns a right value of false. A failure
     * gives rightOrNull null and true ends the loop, so neither retries. The delay runs in
     * viewModelScope and stops when the ViewModel is cleared.
     */
    fun authEnergy(context: Context) {
        authEnergy.execute(AuthEnergy.Params(context)) { result ->
            if (result.rightOrNull == false) {
                viewModelScope.launch {
                    delay(5000)
                    authEnergy(context)
                }
            }
        }
    }

    fun cacheNextWalletIndexForSamsung() {
        InteractorUtils.cacheNextWalletIndexForSamsung(viewModelScope)
    }

    fun cacheNftBalance(
        blockchain: Blockchain,
        address: Address,
        collections: List<NftCollection>
    ) {
        // The result is ignored. Observers only learn that the call finished for this address.
        loadNftBalance.execute(CacheNftBalance.Params(blockchain, address, collections)) {
            getCacheState.postValue(address)
        }
    }

    /**
     * Takes the next wallet index, then creates a wallet named from the create_wallet_default_name
     * string. createWalletData can receive up to two successes, first an early one with false and
     * then the final one with true.
     */
    fun createWallet() {
        val application = getApplication<Application>()

        val defaultWalletMask = application.getString(R.string.create_wallet_default_name)

        InteractorUtils.getNextWalletIndex(viewModelScope) { index ->
            createWallet.onAddressGeneratedListener = { result ->
                createWalletData.postValue(ErrorWrapper.createSuccess(Pair(result, false)))
            }
            // The listener is set before execute, so the early address notice can reach
            // createWalletData while creation is still running.
            createWallet.execute(
                CreateWallet.Params(
                    context = application,
                    index = index,
                    name = defaultWalletMask
                )
            ) {
                it.either(
                    { failure ->
                        createWalletData.postValue(ErrorWrapper.createError(failure.throwable))
                    }, { data ->
                        createWalletData.postValue(ErrorWrapper.createSuccess(Pair(data, true)))
                        // Runs only after a successful creation, so a failed attempt does not
                        // cache the next index.
                        cacheNextWalletIndexForSamsung()
                    })
            }
        }
    }

    /**
     * A failure is only logged, so getAccounts keeps its previous value and observers receive
     * nothing.
     */
    fun getAccounts(onCreateFragment: Boolean = false) {
        getCachedAccounts.execute(GetCachedAccounts.Params()) {
            it.either({
                MewLog.d(TAG, "Cannot get accounts from cache, return zero")
            }, { accounts ->
                MewLog.d(TAG, "Account cache OK")
                getAccounts.postValue(Pair(accounts, onCreateFragment))
            })
        }
    }

    fun getCachedBalances() {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) {
            it.either({
                MewLog.d(TAG, "Cannot get balances from cache, return zero")
                getBalanceData.postValue(emptyList())
            }, { balances ->
                MewLog.d(TAG, "Balances cache OK")
                // Hidden balances are dropped from both the UI list and the profile sync, so a
                // hidden address is not sent to the backend.
                val visibleBalances = balances.filter { !it.hide }
                // Runs before the post, and only patches the profile when the sync rules below
                // find a change.
                syncProfileIfChanged(visibleBalances)
                getBalanceData.postValue(visibleBalances)
            })
        }
    }

    fun getCachedTransactions() {
        getTransactionHistory.execute(GetLastTransaction.Params()) {
            it.either({
                MewLog.d(TAG, "Cannot get transactions from cache, return zero")
                getTxnInfoData.postValue(emptyList())
            }, { transactions ->
                MewLog.d(TAG, "Transactions ${transactions.size}")
                getTxnInfoData.postValue(transactions)
            })
        }
    }

    fun getIntercomHash(context: Context) {
        // Runs only when IntercomUtils has an original user id. The callback ignores the result.
        IntercomUtils.getOriginalUserId()?.let {
            getIntercomHash.execute(GetIntercomHash.Params(context, it)) {
            }
        }
    }

    fun getPurchaseInfo() {
        getPurchaseInfo.execute(GetPurchaseInfo.Params()) {
            // Null when the request failed.
            getPurchaseInfoData.postValue(it.rightOrNull)
        }
    }

    fun getRemoteConfig() {
        getRemoteConfig.execute(GetRemoteConfig.Params()) {
            isRemoteConfigLoaded.postValue(true)
        }
    }

    fun getSettings() {
        getSettings.execute(GetSettings.Params()) {
            getSettingsInfo.postValue(it.rightOrNull)
        }
    }

    fun getSolanaRentExemption() {
        // The blockchain comes from the stored preference at call time, not from a parameter.
        solanaRentExemption.execute(
            SolanaRentExemption.Params(blockchain = Preferences.persistent.blockchain)
        ) {
            it.either({
                MewLog.d(TAG, "solanaRentExemption request failed: ${it.throwable}")
                solanaRentExemptionData.postValue(null)
            }, { responseBody ->
                solanaRentExemptionData.postValue(responseBody)
            })
        }
    }

    fun getSpindl() {
        spindlInteractor.execute(GetSpindl.Params()) {
            it.either({
                MewLog.d(TAG, "Spindl request failed: ${it.throwable}")
            }, { response ->
                MewLog.d(
                    TAG,
                    "Spindl request success, home has ${response.homeList?.size ?: "null"} elements"
                )

                // A null homeList posts nothing, so getSpindlData keeps its last list.
                response.homeList?.let { result ->
                    getSpindlData.postValue(result)
                }
            })
        }
    }

    fun getSwapping(blockchain: Blockchain) {
        getSwapping.execute(GetSwapping.Params(blockchain)) {
            // A failure still posts an empty list paired with the requested blockchain, so the
            // observer knows which chain finished.
            getSwappingData.postValue(
                Pair(
                    blockchain,
                    it.rightOrNull ?: emptyList()
                )
            )
        }
    }

    /**
     * Reads one stored transaction by hash into getTxnInfo, and posts null when it is missing or
     * the read fails.
     */
    private fun getTransaction(hash: String) {
            getCachedTransaction.execute(GetTransaction.Params(hash)) {
                it.either({
                    MewLog.d(TAG, "Cannot get transaction, return null")
                    getTxnInfo.postValue(null)
                }, { transaction ->
                    MewLog.d(TAG, "Transaction retrieved")
                    getTxnInfo.postValue(transaction)
                })
            }
    }

    fun listenGasPrice() {
        // Does nothing when nodeApi is null. Each gas update is posted to getGasPriceData.
        WebSocketManager.nodeApi?.listenGasPrice(this) { gasInfo ->
            getGasPriceData.postValue(gasInfo)
        }
    }

    /**
     * Posts null on failure, so MarketStatusHelper keeps its old status and retries.
     */
    fun loadMarketStatus() {
        loadMarketStatus.execute(LoadMarketStatus.Params()) {
            it.either({ getMarketStatusData.postValue(null) }, { status -> getMarketStatusData.postValue(status) })
        }
    }

    fun loadAdBannerInfo(isoCode: String) {
        getAdBannerInfo.execute(GetAdBannerInfo.Params(isoCode)) {
            it.either({
                MewLog.d(TAG, "Failed to load ads")
                getAdBannerInfoData.postValue(null)
            }, { adsInfo ->
                MewLog.d(TAG, "Ads successfully loaded")
                // The cast only widens the type to the nullable BannerType that the LiveData
                // holds.
                getAdBannerInfoData.postValue(adsInfo as BannerType?)
            })
        }
    }

    fun loadEnergyBalance(profileId: String) {
        getEnergyBalance.execute(LoadEnergyBalance.Params(profileId)) {
            it.either({
                MewLog.e(TAG, "Failed to load energy balance")
                getEnergyBalanceData.postValue(null)
            }, { balance ->
                MewLog.d(TAG, "Energy balance successfully loaded")
                getEnergyBalanceData.postValue(balance)
            })
        }
    }

    /**
     * Without a blockchain argument, collections are loaded for Ethereum.
     */
    fun loadNftCollections(address: Address, blockchain: Blockchain = Blockchain.ETHEREUM) {
        loadNftCollections.execute(LoadNftCollections.Params(address, blockchain)) {
            it.either({
                getCollectionData.postValue(Triple(blockchain, address, null))
            }, { collections ->
                getCollectionData.postValue(Triple(blockchain, address, collections))
            })
        }
    }

    /**
     * Works out the current status of one transaction, stores it, then re-reads the stored row
     * into getTxnInfo. Solana hashes use signature statuses and every other chain uses the node
     * receipt.
     */
    fun loadTransaction(txInfo: TxnInfo) {
        if (txInfo.blockchain.isSol) {
            // RPC params: the list of signatures and a config that also searches the transaction history
            solGetSignatureStatuses.execute(
                SolGetSignatureStatuses.Params(
                    listOf(
                        listOf(txInfo.hash),
                        SolParamsConfig(searchTransactionHistory = true)
                    )
                )
            ) {
                // On failure no status is stored and getTxnInfo is not posted.
                it.either({ failure ->
                    MewLog.d(TAG, "sol_getSignatureStatuses failed: ${failure.throwable?.message}")
                }, { response ->
                    val status = response.value.firstOrNull()
                    // A missing status stays pending, and a status with no err counts as success.
                    val txStatus = if (status == null) {
                        TransactionStatus.PENDING
                    } else if (status.err == null) {
                        TransactionStatus.SUCCESS
                    } else {
                        TransactionStatus.FAIL
                    }
                    // The status is stored first and the row re-read only inside the callback, so
                    // getTxnInfo shows the stored row after the update.
                    updateTransactionStatus.execute(
                        UpdateTransactionStatus.Params(
                            txInfo.hash,
                            txStatus
                        )
                    ) {
                        getTransaction(txInfo.hash)
                    }
                })
            }
            // Returning here keeps the Solana hash out of the receipt path below.
            return
        }

            // The receipt status is a hex string: "0x1" parses to ONE and gives SUCCESS, and "0x0"
            // gives FAIL. A missing receipt, a missing status or a failed request gives null,
            // which falls through to PENDING.
            loadTransactionReceipt.execute(
                LoadNodeTransactionReceipt.Params(
                    txInfo.hash,
                    txInfo.blockchain
                )
            ) {
                val transactionStatus =
                    it.rightOrNull?.status?.hexToBigInteger()

                val txStatus = when (transactionStatus) {
                    BigInteger.ONE -> TransactionStatus.SUCCESS
                    BigInteger.ZERO -> TransactionStatus.FAIL
                    else -> {
                        // Called while choosing PENDING, so each pending check may also start the
                        // resend path. That path acts only on BSC and MATIC.
                        resendPolygonTransaction(txInfo)
                        TransactionStatus.PENDING
                    }
                }
                updateTransactionStatus.execute(
                    UpdateTransactionStatus.Params(
                        txInfo.hash,
                        txStatus
                    )
                ) {
                    getTransaction(txInfo.hash)
                }
            }
    }

    /**
     * Loads history for the head of the queue only. The generation is captured here and compared
     * again in each callback.
     */
    private fun loadTransactions() {
        val address = queueTransaction.firstOrNull() ?: return
        val generation = queueGeneration
        loadTransactionHistory.execute(LoadTransactionHistory.Params(address)) {
            // Example: updateTransactions moves the generation from 1 to 2 while a load from
            // generation 1 is in flight. That callback returns here and neither saves nor advances
            // the new queue.
            if (generation != queueGeneration) return@execute
            it.either({
                MewLog.d(TAG, "Cannot load transactions, return null")
                // A failed load still moves on, so one address cannot stall the rest of the queue.
                nextTransactionRequest(address)
            }, { transactions ->
                MewLog.d(TAG, "Transactions: ${transactions.size}")
                updateTransactionHistory.execute(
                    SaveTransactionHistory.Params(
                        address,
                        transactions
                    )
                ) {
                    // Checked again because updateTransactions may have started a new queue while
                    // the history was being saved.
                    if (generation == queueGeneration) nextTransactionRequest(address)
                }
            })
        }
    }

    /**
     * Removes the first match of the finished address, then either loads the next head or re-reads
     * cached transactions. Example: with queue [A, B], A loads and is removed, B loads and is
     * removed, and getCachedTransactions posts to getTxnInfoData.
     */
    private fun nextTransactionRequest(address: Address) {
        queueTransaction.remove(address)
        if (queueTransaction.firstOrNull() == null) {
            getCachedTransactions()
        } else loadTransactions()
    }

    fun patchNotificationFlags() {
        // Skips when there is no backend profile id, because a patch needs a profile.
        if (Preferences.wallet.backendProfileId.isEmpty()) return
        // Re-reads the cached balances only to sync the profile. getBalanceData is not updated
        // here.
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params()) {
            it.either({
                MewLog.d(TAG, "Cannot get balances for notification patch")
            }, { balances ->
                val visibleBalances = balances.filter { !it.hide }
                syncProfileIfChanged(visibleBalances)
            })
        }
    }

    /**
     * Sends every given address to the backend as watch-only or internal, based on its isWatchOnly
     * flag.
     */
    private fun patchProfile(balances: List<ExtBalanceInfo>) {
        val addresses = balances.map {
            val type =
                if (it.isWatchOnly) {
                    AddressFlags.TYPE_WATCH_ONLY
                } else {
                    AddressFlags.TYPE_INTERNAL
                }

            ProfileAddress(type.value, it.address.address)
        }

        // The blockchain of the first balance is used, or the stored preference when the list is
        // empty.
        val blockchain = balances.firstOrNull()?.blockchain ?: Preferences.persistent.blockchain
        // When the mask is null, the four flags OUTGOING_TX, INCOMING_TX, ANNOUNCEMENTS and
        // SECURITY are OR-ed together.
        val mask = notificationFlagsMask ?: (
                NotificationFlags.OUTGOING_TX.value or
                NotificationFlags.INCOMING_TX.value or
                NotificationFlags.ANNOUNCEMENTS.value or
                NotificationFlags.SECURITY.value)

        patchProfileInteractor.execute(PatchProfile.Params(blockchain, addresses, mask)) {
            it.either({ failure ->
                MewLog.d(TAG, "Patch failed: ${failure.throwable}")
            }, { result ->
                MewLog.d(TAG, "Patch success: $result")
            })
        }
    }

    /**
     * Acts only for BSC or MATIC transactions more than five minutes old. Example: one sent 6
     * minutes ago proceeds, one sent 4 minutes ago is skipped.
     */
    private fun resendPolygonTransaction(txInfo: TxnInfo) {
        if ((txInfo.blockchain == Blockchain.BSC ||
                    txInfo.blockchain == Blockchain.MATIC) &&
            Date().time - txInfo.timestamp.time > TimeUnit.MINUTES.toMillis(5)
        ) {
            getLocalTransaction.execute(GetEntityLocalTransaction.Params(txInfo.hash)) {
                val localTxn = it.rightOrNull
                // A stored signed transaction is required, because the resend interactor works
                // from the hash and the chain alone.
                if (localTxn?.signedTx != null) {
                    // Only a stored row whose wasResend is 0 is considered here.
                    if (localTxn.wasResend == 0) {
                        loadTransactionByHash.execute(
                            LoadNodeTransactionByHash.Params(
                                txInfo.hash,
                                txInfo.blockchain
                            )
                        ) { either ->
                            // The node does not know the transaction, so send the signed one again
                            if (either.rightOrNull == null) {
                                resendTransaction.execute(
                                    ResendRawTransaction.Params(
                                        txInfo.hash,
                                        txInfo.blockchain
                                    )
                                ) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Patches the profile only when a value sent with the patch differs from the last snapshot.
     * Repeated calls with the same inputs log and return.
     */
    private fun syncProfileIfChanged(visibleBalances: List<ExtBalanceInfo>) {
        if (Preferences.wallet.backendProfileId.isEmpty()) return
        val mask = notificationFlagsMask ?: return
        // An empty visible list never patches, so hiding every address leaves the backend with the
        // last list sent.
        if (visibleBalances.isEmpty()) return
        // Compared as a set, so order and duplicates alone do not count as a change.
        val addresses = visibleBalances.map { it.address.address }.toSet()
        val pushToken = Preferences.main.fcmToken
        val signatureRevision = AddressSignature.revision.value
        val changed = mask != lastSyncedNotificationFlags ||
                addresses != lastSyncedProfileAddresses ||
                pushToken != lastSyncedPushToken ||
                signatureRevision != lastSyncedSignatureRevision
        if (!changed) {
            MewLog.d(TAG, "Profile unchanged, skip sync")
            return
        }
        // The snapshot is stored before the patch is sent. A failed patch is therefore not
        // repeated until one of the four inputs changes.
        lastSyncedNotificationFlags = mask
        lastSyncedProfileAddresses = addresses
        lastSyncedPushToken = pushToken
        lastSyncedSignatureRevision = signatureRevision
        patchProfile(visibleBalances)
    }

    fun resetWallet() {
        // The callback ignores the result.
        resetWallet.execute(
            ResetWallet.Params(
                context = getApplication()
            )
        ) {
        }
    }

    fun spindlImpression(type: SpindlImpressionType, impressionId: String) {
        // The impression carries the numeric value of the type along with its id.
        val impression = SpindlImpression(
            type = type.value,
            impressionId = impressionId
        )

        postSpindlImpression.execute(PostSpindlImpression.Params(impression)) {
            it.either({
                MewLog.d(TAG, "Spindl Impression failed: ${it.throwable}")
            }, { result ->
                MewLog.d(TAG, "Spindl Impression success: $result")
            })
        }
    }

    /**
     * Increments the generation so callbacks from the previous queue are ignored, then replaces
     * the queue and starts loading. An empty list returns at once without re-reading cached
     * transactions.
     */
    fun updateTransactions(list: List<Address>) {
        queueGeneration++
        queueTransaction.clear()
        queueTransaction.addAll(list)
        loadTransactions()
    }

    fun isAllNewAccountsCreated(): Boolean {
        return isAllNewAccountsCreated
    }

    fun setAllNewAccountsCreated(isAllNewAccountsCreated: Boolean) {
        this.isAllNewAccountsCreated = isAllNewAccountsCreated
    }

    fun getNotificationFlagsMask(): Int? {
        return notificationFlagsMask
    }

    /**
     * Setting the mask does not sync by itself. The next getCachedBalances or
     * patchNotificationFlags call compares it with the snapshot.
     */
    fun setNotificationFlagsMask(notificationFlagsMask: Int?) {
        this.notificationFlagsMask = notificationFlagsMask
    }
}
