/*
 * Wraps each MewApi endpoint in a suspend method that gives requestSuspend two lambdas: the
 * service call, and a mapper from the decoded answer to the value returned. All but two mappers
 * are the identity `{ it }`. getPriceHistory and getBalanceHistory instead reshape string rows
 * through toPriceVolumeHistory or toBalanceHistory. Both of those share parsePoint and a UTC
 * formatter from utcFormat. Domain values are flattened before each call: a Blockchain becomes its
 * apiChain, an Address its address string, and lists become comma-joined strings or request
 * bodies. The class keeps no mutable state of its own beyond the service reference, so no call
 * depends on another having run first.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.BaseRepository
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.data.balancehistory.BalanceHistoryResponse
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.GetRemoteConfigResponse
import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletbl.data.PriceHistoryItem
import com.ralrator.mewwalletbl.data.PriceHistoryResponse
import com.ralrator.mewwalletbl.data.PurchaseHistory
import com.ralrator.mewwalletbl.data.VolumeHistoryItem
import com.ralrator.mewwalletbl.data.api.AccountBalance
import com.ralrator.mewwalletbl.data.api.AccountOverviewHiddenRequest
import com.ralrator.mewwalletbl.data.api.EarnInfoResponse
import com.ralrator.mewwalletbl.data.api.EmailRequest
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.api.ExchangeRates
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletbl.data.api.MarketTokensRequest
import com.ralrator.mewwalletbl.data.api.RegisterEggRequest
import com.ralrator.mewwalletbl.data.api.RequestEstimateByPrice
import com.ralrator.mewwalletbl.data.api.ProfileResponseData
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.data.api.SendFcmTokenRequest
import com.ralrator.mewwalletbl.data.api.SettingsResponse
import com.ralrator.mewwalletbl.data.api.SwapFeedbackRequest
import com.ralrator.mewwalletbl.data.api.TokenBalance
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.balancehistory.BalanceHistoryItem
import com.ralrator.mewwalletbl.data.api.binance.BinanceNetwork
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.data.api.binance.BinanceTransaction
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyMintRequest
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitBatchResult
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitResult
import com.ralrator.mewwalletbl.data.api.energy.EnergyTweetResult
import com.ralrator.mewwalletbl.data.api.lido.LidoInfo
import com.ralrator.mewwalletbl.data.api.lido.LidoTransactionResult
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionItem
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionTokensRequest
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionTokensResponse
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionsResponse
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import com.ralrator.mewwalletbl.data.api.nft.NftCollection
import com.ralrator.mewwalletbl.data.api.overview.AccountBalancesAddresses
import com.ralrator.mewwalletbl.data.api.overview.AccountBalancesRequest
import com.ralrator.mewwalletbl.data.api.overview.AccountBalancesResponse
import com.ralrator.mewwalletbl.data.api.overview.AccountOverviewResponse
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastResult
import com.ralrator.mewwalletbl.data.api.swap.SwapCrossChain
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveResult
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionBroadcastRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionOrderRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapListResult
import com.ralrator.mewwalletbl.data.api.swap.SwapMultichainToken
import com.ralrator.mewwalletbl.data.api.swap.SwapRate
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.api.yearn.YearnBalance
import com.ralrator.mewwalletbl.data.api.yearn.YearnDepositResult
import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.dex.DexPriceResult
import com.ralrator.mewwalletbl.data.dex.DexTradeResult
import com.ralrator.mewwalletbl.data.spindl.SpindlImpression
import com.ralrator.mewwalletbl.data.spindl.SpindlResponse
import com.ralrator.mewwalletbl.data.staked.StakedExitRequest
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletbl.data.staked.StakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedProvisionResponse
import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionRequest
import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionResponse
import com.ralrator.mewwalletbl.data.staked.StakedTransaction
import com.ralrator.mewwalletbl.data.staked.StakedTransactions
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeParams
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeRequest
import com.ralrator.mewwalletbl.data.staked.StakedUpgradeResponse
import com.ralrator.mewwalletbl.data.ws.GetIntercomHashRequest
import com.ralrator.mewwalletbl.data.ws.GetIntercomHashResponse
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every call of the backend REST API, each answered as Either: the decoded answer, or the
 * Failure that BaseRepository made of the error.
 */
class MewApiRepository(private val service: MewApi) : BaseRepository() {

    /** A repository over the backend at the current environment's address. */
    constructor() : this(ApiManager.getMewApi(null))

    // ---- market ----

    suspend fun getMarketPrices(blockchain: Blockchain, page: Int?): Either<Failure, MarketResponse> =
        requestSuspend({ service.getMarketPrices(blockchain.apiChain, page) }, { it })

    /**
     * Takes no page argument, unlike getMarketPrices, so only the chain's apiChain string is sent.
     * The decoded MarketResponse is returned unchanged.
     */
    suspend fun getMarketMovers(blockchain: Blockchain): Either<Failure, MarketResponse> =
        requestSuspend({ service.getMarketMovers(blockchain.apiChain) }, { it })

    /**
     * The query is forwarded exactly as given, with no trimming or escaping here. The answer is a
     * plain list of MarketItem rather than a MarketResponse wrapper.
     */
    suspend fun searchMarketPrices(blockchain: Blockchain, query: String): Either<Failure, List<MarketItem>> =
        requestSuspend({ service.searchMarketPrices(blockchain.apiChain, query) }, { it })

    /**
     * contract is passed through as given. Its letter case is not normalised here, so two
     * spellings of one address reach the service as different strings.
     */
    suspend fun getMarketInfo(blockchain: Blockchain, contract: String): Either<Failure, MarketItem> =
        requestSuspend({ service.getMarketInfo(blockchain.apiChain, contract) }, { it })

    /**
     * The caller builds the request body. The chain travels beside it as a separate apiChain
     * argument, not inside the body.
     */
    suspend fun getMarketTokens(blockchain: Blockchain, request: MarketTokensRequest): Either<Failure, List<MarketItem>> =
        requestSuspend({ service.getMarketTokens(blockchain.apiChain, request) }, { it })

    /** from and to go as epoch seconds; the answer's time strings become dates. */
    suspend fun getPriceHistory(blockchain: Blockchain, contract: String, from: Date, to: Date): Either<Failure, MarketPriceVolumeHistory> =
        requestSuspend(
            { service.getPriceHistory(blockchain.apiChain, contract, from.time / 1000, to.time / 1000) },
            { toPriceVolumeHistory(it) }
        )

    /**
     * Has no arguments and no chain. The decoded MarketStatus comes back unchanged.
     */
    suspend fun getMarketStatus(): Either<Failure, MarketStatus> =
        requestSuspend({ service.getMarketStatus() }, { it })

    /**
     * Returns a bare list of MarketCollectionItem, while getMarketCollectionsV4 takes a tab and a
     * chain and returns a MarketCollectionsResponse wrapper.
     */
    suspend fun getMarketCollections(): Either<Failure, List<MarketCollectionItem>> =
        requestSuspend({ service.getMarketCollections() }, { it })

    /**
     * chain is a raw string rather than a Blockchain, so no apiChain conversion happens. A null
     * chain is forwarded as null.
     */
    suspend fun getMarketCollectionsV4(tab: String, chain: String?): Either<Failure, MarketCollectionsResponse> =
        requestSuspend({ service.getMarketCollectionsV4(tab, chain) }, { it })

    /**
     * nextKey and chain are nullable and go through as null when absent. data and type are
     * forwarded untouched and in this order, and the service takes them positionally.
     */
    suspend fun getMarketCollectionTokens(data: String, type: String, nextKey: String?, chain: String?): Either<Failure, MarketCollectionTokensResponse> =
        requestSuspend({ service.getMarketCollectionTokens(data, type, nextKey, chain) }, { it })

    /**
     * ids travel inside a MarketCollectionTokensRequest body, unlike getMiniBalance, which joins
     * its ids into a single string.
     */
    suspend fun getMarketCollectionTokenDetails(ids: List<String>): Either<Failure, List<MarketCollectionMeta>> =
        requestSuspend({ service.getMarketCollectionTokenDetails(MarketCollectionTokensRequest(ids)) }, { it })

    /**
     * data and chain are optional and forwarded as null when missing. query goes through as given.
     */
    suspend fun searchMarketCollections(query: String, data: String?, chain: String?): Either<Failure, List<MarketCollectionMeta>> =
        requestSuspend({ service.searchMarketCollections(query, data, chain) }, { it })

    /**
     * Each list is joined with bare commas, for example evmAddresses ["0xa", "0xb"] becomes
     * "0xa,0xb". joinToString adds no spaces or quoting, so an element that itself contains a
     * comma would be read as two.
     */
    suspend fun getMiniBalance(ids: List<String>, evmAddresses: List<String>, solAddresses: List<String>): Either<Failure, List<MiniBalanceResponse>> =
        requestSuspend(
            { service.getMiniBalance(ids.joinToString(","), evmAddresses.joinToString(","), solAddresses.joinToString(",")) },
            { it }
        )

    // ---- wallet ----

    suspend fun getBalances(blockchain: Blockchain, address: Address): Either<Failure, List<AccountBalance>> =
        requestSuspend({ service.getBalances(blockchain.apiChain, address.address) }, { it })

    /** Token balances of an address on every chain; Solana addresses are not hex. */
    suspend fun getAccountBalances(mewWalletId: String, address: String): Either<Failure, AccountBalancesResponse> {
        // Picks the address family from the prefix alone. The check is case-sensitive: "0x12ab"
        // goes to evm, while "0X12AB" or any text without the prefix goes to sol.
        val addresses = if (address.startsWith("0x")) {
            // Only the evm list is filled, with the single address. The request never carries both
            // families at once.
            AccountBalancesAddresses(evm = listOf(address))
        } else {
            // Any address that fails the "0x" test lands here as a one-element sol list.
            AccountBalancesAddresses(sol = listOf(address))
        }
        // mewWalletId is sent beside the body rather than inside AccountBalancesRequest. The
        // answer is returned unchanged.
        return requestSuspend({ service.getAccountBalances(mewWalletId, AccountBalancesRequest(addresses)) }, { it })
    }

    /**
     * Five values go as separate string arguments, with no Blockchain conversion. Only hiddenIds
     * is wrapped into a body through AccountOverviewHiddenRequest.
     */
    suspend fun getAccountOverview(
        mewWalletId: String,
        address: String,
        chain: String,
        currency: String,
        period: String,
        hiddenIds: List<String>
    ): Either<Failure, AccountOverviewResponse> =
        requestSuspend(
            { service.getAccountOverview(mewWalletId, address, chain, currency, period, AccountOverviewHiddenRequest(hiddenIds)) },
            { it }
        )

    /**
     * One of the two calls whose answer is reshaped. toBalanceHistory turns the response's string
     * rows into BalanceHistoryItem values and silently drops rows it cannot parse.
     */
    suspend fun getBalanceHistory(address: String, chain: String, period: String, currency: String): Either<Failure, List<BalanceHistoryItem>> =
        requestSuspend({ service.getBalanceHistory(address, chain, period, currency) }, { toBalanceHistory(it) })

    /**
     * The Address is reduced to its address string, and the chain to apiChain, before the call.
     */
    suspend fun getTransactionHistory(blockchain: Blockchain, address: Address): Either<Failure, List<Transaction>> =
        requestSuspend({ service.getTransactionHistory(blockchain.apiChain, address.address) }, { it })

    /**
     * Looks a transaction up by hash alone, with no chain argument.
     */
    suspend fun getTransaction(hash: String): Either<Failure, Transaction> =
        requestSuspend({ service.getTransaction(hash) }, { it })

    /**
     * Takes the same chain and address flattening as getBalances. The list of collections is
     * returned as decoded.
     */
    suspend fun getNftCollections(blockchain: Blockchain, address: Address): Either<Failure, List<NftCollection>> =
        requestSuspend({ service.getNftCollections(blockchain.apiChain, address.address) }, { it })

    /**
     * Sends only the address string. No chain is part of this request.
     */
    suspend fun getTransactionType(address: Address): Either<Failure, AddressTypeInfo> =
        requestSuspend({ service.getTransactionType(address.address) }, { it })

    /**
     * language and version are forwarded verbatim. The decoded config is returned unchanged.
     */
    suspend fun getRemoteConfig(language: String, version: String): Either<Failure, GetRemoteConfigResponse> =
        requestSuspend({ service.getRemoteConfig(language, version) }, { it })

    /**
     * Has no arguments. The whole list of rates comes back as decoded.
     */
    suspend fun getExchangeRates(): Either<Failure, List<ExchangeRates>> =
        requestSuspend({ service.getExchangeRates() }, { it })

    /**
     * The caller builds the RequestEstimateByPrice body, and the resulting list is passed through.
     */
    suspend fun getEstimateTransactionSpeed(request: RequestEstimateByPrice): Either<Failure, List<EstimateTransactionSpeed>> =
        requestSuspend({ service.getEstimateTransactionSpeed(request) }, { it })

    // ---- profile, notifications, settings ----

    /** The whole answer, so callers read its headers too; a profile the server lacks has no body. */
    suspend fun getProfile(profileId: String): Either<Failure, Response<ProfileResponseData>> =
        requestSuspend({ service.getProfile(profileId) }, { it })

    /** patch is a list of RFC 6902 operations. */
    suspend fun patchProfile(profileId: String, patch: List<Map<String, Any>>): Either<Failure, ResponseBody> =
        requestSuspend({ service.patchProfile(profileId, patch) }, { it })

    /**
     * Takes a deviceId, while getProfile and patchProfile take a profileId. The raw ResponseBody
     * is returned undecoded.
     */
    suspend fun deleteProfile(deviceId: String): Either<Failure, ResponseBody> =
        requestSuspend({ service.deleteProfile(deviceId) }, { it })

    /**
     * Builds a SendFcmTokenRequest from the three values. sendZcSyncFcmToken builds the identical
     * body and differs only in which service method receives it.
     */
    suspend fun sendFcmToken(token: String, addresses: List<String>, gmtOffset: String): Either<Failure, ResponseBody> =
        requestSuspend({ service.sendFcmToken(SendFcmTokenRequest(token, addresses, gmtOffset)) }, { it })

    /**
     * Same body construction as sendFcmToken, sent to sendZcSyncFcmToken.
     */
    suspend fun sendZcSyncFcmToken(token: String, addresses: List<String>, gmtOffset: String): Either<Failure, ResponseBody> =
        requestSuspend({ service.sendZcSyncFcmToken(SendFcmTokenRequest(token, addresses, gmtOffset)) }, { it })

    /**
     * This overload passes null for both version and build, so callers without app version details
     * can still send.
     */
    suspend fun sendEmail(request: EmailRequest): Either<Failure, ResponseBody> =
        requestSuspend({ service.sendEmail(request, null, null) }, { it })

    /**
     * This overload forwards a version string and an Int build alongside the same EmailRequest.
     */
    suspend fun sendEmail(request: EmailRequest, version: String, build: Int): Either<Failure, ResponseBody> =
        requestSuspend({ service.sendEmail(request, version, build) }, { it })

    /**
     * id and iso are packed into a GetIntercomHashRequest body rather than sent as separate
     * arguments.
     */
    suspend fun getIntercomHash(id: String, iso: String): Either<Failure, GetIntercomHashResponse> =
        requestSuspend({ service.getIntercomHash(GetIntercomHashRequest(id, iso)) }, { it })

    /**
     * version is the only input. The decoded SettingsResponse is returned unchanged.
     */
    suspend fun getSettings(version: String): Either<Failure, SettingsResponse> =
        requestSuspend({ service.getSettings(version) }, { it })

    /**
     * Returns the raw ResponseBody, so decoding the list is left to the caller.
     */
    suspend fun getDenyList(): Either<Failure, ResponseBody> =
        requestSuspend({ service.getDenyList() }, { it })

    /**
     * Wraps payload in RegisterEggRequest. The answer is typed Any, so callers must cast it to use
     * it.
     */
    suspend fun getEggState(payload: String): Either<Failure, Any> =
        requestSuspend({ service.getEggState(RegisterEggRequest(payload)) }, { it })

    /**
     * Builds the same RegisterEggRequest body as getEggState but sends it to registerEgg. This
     * answer is also typed Any.
     */
    suspend fun registerEgg(payload: String): Either<Failure, Any> =
        requestSuspend({ service.registerEgg(RegisterEggRequest(payload)) }, { it })

    /**
     * Has no arguments. The decoded SpindlResponse is returned unchanged.
     */
    suspend fun getSpindl(): Either<Failure, SpindlResponse> =
        requestSuspend({ service.getSpindl() }, { it })

    /**
     * The impression object goes as the body, and the reply is kept as a raw ResponseBody.
     */
    suspend fun postSpindlImpression(impression: SpindlImpression): Either<Failure, ResponseBody> =
        requestSuspend({ service.postSpindlImpression(impression) }, { it })

    // ---- earn ----

    suspend fun getAdBannerInfo(iso: String): Either<Failure, BannerType> =
        requestSuspend({ service.getAdBannerInfo(iso) }, { it })

    /**
     * Has no arguments. The decoded EarnInfoResponse comes back unchanged.
     */
    suspend fun getEarnInfo(): Either<Failure, EarnInfoResponse> =
        requestSuspend({ service.getEarnInfo() }, { it })

    /**
     * Has no arguments and no address. The returned LidoInfo is not tied to any account.
     */
    suspend fun getLidoInfo(): Either<Failure, LidoInfo> =
        requestSuspend({ service.getLidoInfo() }, { it })

    /**
     * Sends only the address string. The answer is a single TokenBalance.
     */
    suspend fun getLidoBalance(address: Address): Either<Failure, TokenBalance> =
        requestSuspend({ service.getLidoBalance(address.address) }, { it })

    /**
     * amount is a String, so no numeric conversion or rounding happens here.
     */
    suspend fun submitLido(address: Address, amount: String): Either<Failure, LidoTransactionResult> =
        requestSuspend({ service.submitLido(address.address, amount) }, { it })

    /**
     * Has no arguments. The decoded StakedInfo is returned as is.
     */
    suspend fun getStakedInfo(): Either<Failure, StakedInfo> =
        requestSuspend({ service.getStakedInfo() }, { it })

    /**
     * Here amount is an Int, unlike the string amounts of the Lido and Yearn calls, so fractional
     * values cannot be expressed.
     */
    suspend fun getStakedProvision(address: String, eth2Address: String, amount: Int): Either<Failure, StakedProvisionResponse> =
        requestSuspend({ service.getStakedProvision(address, eth2Address, amount) }, { it })

    /**
     * Needs both the address and the uuid. The answer uses the same StakedHistoryInfo type as the
     * entries of getStakedHistory.
     */
    suspend fun getStakedStatus(address: String, uuid: String): Either<Failure, StakedHistoryInfo> =
        requestSuspend({ service.getStakedStatus(address, uuid) }, { it })

    /**
     * Takes the same address and uuid pair as getStakedStatus but returns a StakedTransaction
     * instead.
     */
    suspend fun getStakedTransaction(address: String, uuid: String): Either<Failure, StakedTransaction> =
        requestSuspend({ service.getStakedTransaction(address, uuid) }, { it })

    /**
     * Takes an eth2Address and an Int amount. The answer is a list of StakedTransactions.
     */
    suspend fun getStakedTransactions(eth2Address: String, amount: Int): Either<Failure, List<StakedTransactions>> =
        requestSuspend({ service.getStakedTransactions(eth2Address, amount) }, { it })

    /** addresses: comma-joined. */
    suspend fun getStakedHistory(addresses: String): Either<Failure, List<StakedHistoryInfo>> =
        requestSuspend({ service.getStakedHistory(addresses) }, { it })

    /**
     * The caller builds the request. The decoded StakedSubmitTransactionResponse is passed
     * through.
     */
    suspend fun submitTransaction(request: StakedSubmitTransactionRequest): Either<Failure, StakedSubmitTransactionResponse> =
        requestSuspend({ service.submitTransaction(request) }, { it })

    /**
     * Sends a list of StakedUpgradeParams as the body and returns one StakedUpgradeResponse list.
     */
    suspend fun getStakedUpgrade(request: List<StakedUpgradeParams>): Either<Failure, List<StakedUpgradeResponse>> =
        requestSuspend({ service.getStakedUpgrade(request) }, { it })

    /**
     * The answer is typed Any, so callers cannot rely on its shape without a cast.
     */
    suspend fun upgradeStaked(request: StakedUpgradeRequest): Either<Failure, Any> =
        requestSuspend({ service.upgradeStaked(request) }, { it })

    /**
     * Like upgradeStaked, it returns Any and sends the caller-built request unchanged.
     */
    suspend fun exitStaked(request: StakedExitRequest): Either<Failure, Any> =
        requestSuspend({ service.exitStaked(request) }, { it })

    /**
     * Has no arguments. The answer is a list of YearnInfo.
     */
    suspend fun getYearnInfo(): Either<Failure, List<YearnInfo>> =
        requestSuspend({ service.getYearnInfo() }, { it })

    /**
     * Sends only the address string. The answer is a list of YearnBalance.
     */
    suspend fun getYearnBalance(address: Address): Either<Failure, List<YearnBalance>> =
        requestSuspend({ service.getYearnBalance(address.address) }, { it })

    /**
     * amount and tokenName are strings forwarded as given, after the address string.
     */
    suspend fun getYearnDeposit(address: Address, amount: String, tokenName: String): Either<Failure, YearnDepositResult> =
        requestSuspend({ service.getYearnDeposit(address.address, amount, tokenName) }, { it })

    /**
     * Takes the same three inputs as getYearnDeposit and decodes into the same YearnDepositResult
     * type.
     */
    suspend fun getYearnWithdraw(address: Address, amount: String, tokenName: String): Either<Failure, YearnDepositResult> =
        requestSuspend({ service.getYearnWithdraw(address.address, amount, tokenName) }, { it })

    // ---- swap ----

    suspend fun getSwapLists(blockchain: Blockchain): Either<Failure, SwapListResult> =
        requestSuspend({ service.getSwapLists(blockchain.apiChain) }, { it })

    /**
     * amount stays a String. includeFees is forwarded as a Boolean, not converted to text here.
     */
    suspend fun getSwapPrice(blockchain: Blockchain, fromContract: String, toContract: String, amount: String, includeFees: Boolean): Either<Failure, DexPriceResult> =
        requestSuspend({ service.getSwapPrice(blockchain.apiChain, fromContract, toContract, amount, includeFees) }, { it })

    /**
     * All six string arguments are positional and share one type. Swapping, for example,
     * fromContract and toContract still compiles, so the order must match the service signature.
     */
    suspend fun getSwapTrade(
        blockchain: Blockchain,
        address: String,
        dex: String,
        exchange: String,
        fromContract: String,
        toContract: String,
        amount: String
    ): Either<Failure, DexTradeResult> =
        requestSuspend({ service.getSwapTrade(blockchain.apiChain, address, dex, exchange, fromContract, toContract, amount) }, { it })

    /**
     * Has no arguments and no chain. The answer is a list of SwapMultichainToken.
     */
    suspend fun getSwapCrossChainLists(): Either<Failure, List<SwapMultichainToken>> =
        requestSuspend({ service.getSwapCrossChainLists() }, { it })

    /**
     * Both chains are converted through apiChain. The answer is a list of SwapRate, one answer
     * holding several entries.
     */
    suspend fun getSwapCrossChainRate(fromChain: Blockchain, toChain: Blockchain, fromContract: String, toContract: String): Either<Failure, List<SwapRate>> =
        requestSuspend({ service.getSwapCrossChainRate(fromChain.apiChain, toChain.apiChain, fromContract, toContract) }, { it })

    /**
     * Seven arguments of the same kind go positionally. The order is: source chain, target chain,
     * the two tokens, the two addresses, then amount.
     */
    suspend fun getSwapCrossChainTrades(
        fromChain: Blockchain,
        toChain: Blockchain,
        fromToken: String,
        toToken: String,
        fromAddress: String,
        toAddress: String,
        amount: String
    ): Either<Failure, List<SwapTrade>> =
        requestSuspend(
            { service.getSwapCrossChainTrades(fromChain.apiChain, toChain.apiChain, fromToken, toToken, fromAddress, toAddress, amount) },
            { it }
        )

    /**
     * Looks the swap up by uuid alone. The answer is a SwapCrossChain, the same type
     * getSwapFusionStatus and broadcastSwapFusion return.
     */
    suspend fun getSwapCrossChainStatus(uuid: String): Either<Failure, SwapCrossChain> =
        requestSuspend({ service.getSwapCrossChainStatus(uuid) }, { it })

    /**
     * Takes the same SwapBroadcastRequest and SwapBroadcastResult types as broadcastSwapRango.
     * Only the service method differs.
     */
    suspend fun broadcastSwapCrossChain(request: SwapBroadcastRequest): Either<Failure, SwapBroadcastResult> =
        requestSuspend({ service.broadcastSwapCrossChain(request) }, { it })

    /**
     * Takes the same request and result types as broadcastSwapCrossChain and sends to
     * broadcastSwapRango.
     */
    suspend fun broadcastSwapRango(request: SwapBroadcastRequest): Either<Failure, SwapBroadcastResult> =
        requestSuspend({ service.broadcastSwapRango(request) }, { it })

    /**
     * The answer is typed Any. The request is forwarded unchanged.
     */
    suspend fun sendSwapFeedback(request: SwapFeedbackRequest): Either<Failure, Any> =
        requestSuspend({ service.sendSwapFeedback(request) }, { it })

    /**
     * Decodes into SwapCrossChain, so Fusion status can be read with the same model as cross-chain
     * status.
     */
    suspend fun getSwapFusionStatus(uuid: String): Either<Failure, SwapCrossChain> =
        requestSuspend({ service.getSwapFusionStatus(uuid) }, { it })

    /**
     * The Blockchain parameter is named chain here and is converted through apiChain like the
     * others.
     */
    suspend fun getSwapFusionApprove(chain: Blockchain, tokenAddress: String, walletAddress: String, amount: String): Either<Failure, SwapFusionApproveResult> =
        requestSuspend({ service.getSwapFusionApprove(chain.apiChain, tokenAddress, walletAddress, amount) }, { it })

    /**
     * Here the body is caller-built and the chain goes separately. It returns the same
     * SwapFusionApproveResult type as getSwapFusionApprove.
     */
    suspend fun approveSwapFusion(blockchain: Blockchain, request: SwapFusionApproveRequest): Either<Failure, SwapFusionApproveResult> =
        requestSuspend({ service.approveSwapFusion(blockchain.apiChain, request) }, { it })

    /**
     * The decoded answer is typed SwapFusionOrderRequest, the very type getSwapFusionTrade takes
     * as its body.
     */
    suspend fun getSwapFusionOrder(
        fromChain: Blockchain,
        toChain: Blockchain,
        fromTokenAddress: String,
        toTokenAddress: String,
        fromAddress: String,
        toAddress: String,
        amount: String,
        getAmount: String
    ): Either<Failure, SwapFusionOrderRequest> =
        requestSuspend(
            {
                // Eight positional values follow the chain conversion: the two chains, the token
                // addresses, the wallet addresses, amount, then getAmount.
                service.getSwapFusionOrder(
                    fromChain.apiChain, toChain.apiChain, fromTokenAddress, toTokenAddress, fromAddress, toAddress, amount, getAmount
                )
            },
            { it }
        )

    /** The trade for an order whose messages the user has signed (body). */
    suspend fun getSwapFusionTrade(
        fromChain: Blockchain,
        toChain: Blockchain,
        fromTokenAddress: String,
        toTokenAddress: String,
        fromAddress: String,
        toAddress: String,
        amount: String,
        getAmount: String,
        body: SwapFusionOrderRequest
    ): Either<Failure, SwapTrade> =
        requestSuspend(
            {
                // Sends the same eight values in the same order as getSwapFusionOrder, with body
                // appended last.
                service.getSwapFusionTrade(
                    fromChain.apiChain, toChain.apiChain, fromTokenAddress, toTokenAddress, fromAddress, toAddress, amount, getAmount, body
                )
            },
            { it }
        )

    /**
     * Takes the same eight inputs as getSwapFusionOrder but no order body. It returns a SwapTrade
     * directly.
     */
    suspend fun getSwapFusionDefaultTrade(
        fromChain: Blockchain,
        toChain: Blockchain,
        fromTokenAddress: String,
        toTokenAddress: String,
        fromAddress: String,
        toAddress: String,
        amount: String,
        getAmount: String
    ): Either<Failure, SwapTrade> =
        requestSuspend(
            {
                // Keeps the same positional order as the order and trade calls, so a mismatch
                // there would silently send swapped values.
                service.getSwapFusionDefaultTrade(
                    fromChain.apiChain, toChain.apiChain, fromTokenAddress, toTokenAddress, fromAddress, toAddress, amount, getAmount
                )
            },
            { it }
        )

    /**
     * The chain is passed beside the caller-built request. The result is a SwapCrossChain, shared
     * with the status calls.
     */
    suspend fun broadcastSwapFusion(blockchain: Blockchain, request: SwapFusionBroadcastRequest): Either<Failure, SwapCrossChain> =
        requestSuspend({ service.broadcastSwapFusion(blockchain.apiChain, request) }, { it })

    // ---- purchase ----

    /** chain and currency may list several values, comma-joined. */
    suspend fun getPurchaseInfo(chain: String, currency: String, includeSell: String, country: String?, geo: String?): Either<Failure, PurchaseInfoResult> =
        requestSuspend({ service.getPurchaseInfo(chain, currency, includeSell, country, geo) }, { it })

    /**
     * paginationToken may be null and is forwarded as null. anonymousId is required.
     */
    suspend fun getPurchaseHistory(anonymousId: String, paginationToken: String?): Either<Failure, PurchaseHistory> =
        requestSuspend({ service.getPurchaseHistory(anonymousId, paginationToken) }, { it })

    // ---- moves between networks ----

    suspend fun getBinanceList(iso: String): Either<Failure, List<BinanceToken>> =
        requestSuspend({ service.getBinanceList(iso) }, { it })

    /**
     * iso and symbol are forwarded as given. The answer lists BinanceNetwork entries.
     */
    suspend fun getBinanceNetworks(iso: String, symbol: String): Either<Failure, List<BinanceNetwork>> =
        requestSuspend({ service.getBinanceNetworks(iso, symbol) }, { it })

    /**
     * fromAddress, exchangeGasAmount and toAmount are nullable and go through as null. The other
     * six are required strings, and all nine are positional.
     */
    suspend fun createBinanceSwap(
        iso: String,
        amount: String,
        symbol: String,
        fromAddress: String?,
        toAddress: String,
        fromNetwork: String,
        toNetwork: String,
        exchangeGasAmount: String?,
        toAmount: String?
    ): Either<Failure, BinanceStatus> =
        requestSuspend(
            { service.createBinanceSwap(iso, amount, symbol, fromAddress, toAddress, fromNetwork, toNetwork, exchangeGasAmount, toAmount) },
            { it }
        )

    /**
     * Needs both address and id. A single BinanceStatus comes back.
     */
    suspend fun getBinanceStatus(address: String, id: String): Either<Failure, BinanceStatus> =
        requestSuspend({ service.getBinanceStatus(address, id) }, { it })

    /**
     * Takes the same address and id pair as getBinanceStatus but returns a list of
     * BinanceTransaction.
     */
    suspend fun getBinanceTransaction(address: String, id: String): Either<Failure, List<BinanceTransaction>> =
        requestSuspend({ service.getBinanceTransaction(address, id) }, { it })

    /**
     * address is nullable and forwarded as null when absent. The answer is a list of
     * BinanceStatus.
     */
    suspend fun getBinanceActive(address: String?): Either<Failure, List<BinanceStatus>> =
        requestSuspend({ service.getBinanceActive(address) }, { it })

    /**
     * Takes the same nullable address and list type as getBinanceActive, sent to
     * getBinanceHistory.
     */
    suspend fun getBinanceHistory(address: String?): Either<Failure, List<BinanceStatus>> =
        requestSuspend({ service.getBinanceHistory(address) }, { it })

    // ---- energy ----

    suspend fun getEnergyBalance(profileId: String): Either<Failure, EnergyBalance> =
        requestSuspend({ service.getEnergyBalance(profileId) }, { it })

    /**
     * profileId is the only input. The answer is a list of EnergyReward.
     */
    suspend fun getEnergyRewards(profileId: String): Either<Failure, List<EnergyReward>> =
        requestSuspend({ service.getEnergyRewards(profileId) }, { it })

    /**
     * type is optional and forwarded as null when absent.
     */
    suspend fun getEnergyActions(profileId: String, type: String?): Either<Failure, EnergyActionsResult> =
        requestSuspend({ service.getEnergyActions(profileId, type) }, { it })

    /**
     * Has no arguments and no profile. The decoded EnergyTweetResult is returned.
     */
    suspend fun getEnergyTweet(): Either<Failure, EnergyTweetResult> =
        requestSuspend({ service.getEnergyTweet() }, { it })

    /**
     * Has no arguments. The decoded RwaRewardsInfoResponse is passed through.
     */
    suspend fun getRwaRewardsInfo(): Either<Failure, RwaRewardsInfoResponse> =
        requestSuspend({ service.getRwaRewardsInfo() }, { it })

    /**
     * Keeps the whole Response, so the caller can read the status code and headers as well as the
     * EnergyClaimResult.
     */
    suspend fun claimEnergy(profileId: String): Either<Failure, Response<EnergyClaimResult>> =
        requestSuspend({ service.claimEnergy(profileId) }, { it })

    /**
     * Sends an EnergyMintRequest body and decodes an EnergySignatureResult.
     */
    suspend fun claimRewardNft(profileId: String, body: EnergyMintRequest): Either<Failure, EnergySignatureResult> =
        requestSuspend({ service.claimRewardNft(profileId, body) }, { it })

    /**
     * Uses the same EnergyMintRequest body and EnergyMintPurchaseResult type as
     * getMintPurchaseTransaction. Only the service method differs.
     */
    suspend fun getMintBatchTransaction(profileId: String, body: EnergyMintRequest): Either<Failure, EnergyMintPurchaseResult> =
        requestSuspend({ service.getMintBatchTransaction(profileId, body) }, { it })

    /**
     * Has the same inputs and result type as getMintBatchTransaction.
     */
    suspend fun getMintPurchaseTransaction(profileId: String, body: EnergyMintRequest): Either<Failure, EnergyMintPurchaseResult> =
        requestSuspend({ service.getMintPurchaseTransaction(profileId, body) }, { it })

    /**
     * Sends an EnergyEncryptRequest body for the profile. The answer is an EnergyPurchaseResult.
     */
    suspend fun purchaseEnergy(profileId: String, body: EnergyEncryptRequest): Either<Failure, EnergyPurchaseResult> =
        requestSuspend({ service.purchaseEnergy(profileId, body) }, { it })

    /**
     * Takes the same body type as purchaseEnergy. It decodes an EnergySubmitBatchResult.
     */
    suspend fun submitMintBatch(profileId: String, body: EnergyEncryptRequest): Either<Failure, EnergySubmitBatchResult> =
        requestSuspend({ service.submitMintBatch(profileId, body) }, { it })

    /**
     * Takes the same body type and decodes a single EnergySubmitResult.
     */
    suspend fun submitMintNft(profileId: String, body: EnergyEncryptRequest): Either<Failure, EnergySubmitResult> =
        requestSuspend({ service.submitMintNft(profileId, body) }, { it })

    /**
     * Takes no profileId, unlike the other mint submissions. It shares the EnergyPurchaseResult
     * type with purchaseEnergy.
     */
    suspend fun submitMintEnergy(body: EnergyEncryptRequest): Either<Failure, EnergyPurchaseResult> =
        requestSuspend({ service.submitMintEnergy(body) }, { it })

    /**
     * Also takes no profileId. The answer is a single EnergyReward.
     */
    suspend fun submitMintRwa(body: EnergyEncryptRequest): Either<Failure, EnergyReward> =
        requestSuspend({ service.submitMintRwa(body) }, { it })

    /**
     * Sends an EnergyActionRequest body. The answer uses the same EnergyActionResult type as
     * actionEnergy.
     */
    suspend fun useEnergyAction(profileId: String, body: EnergyActionRequest): Either<Failure, EnergyActionResult> =
        requestSuspend({ service.useEnergyAction(profileId, body) }, { it })

    /**
     * Adds version, an Int build, and an optional type, which is forwarded as null when absent.
     */
    suspend fun purchaseEnergyAction(profileId: String, body: EnergyActionRequest, version: String, build: Int, type: String?): Either<Failure, EnergyPurchaseResult> =
        requestSuspend({ service.purchaseEnergyAction(profileId, body, version, build, type) }, { it })

    /**
     * Takes the same body and version details as purchaseEnergyAction, without type. It returns an
     * EnergyActionResult.
     */
    suspend fun actionEnergy(profileId: String, body: EnergyActionRequest, version: String, build: Int): Either<Failure, EnergyActionResult> =
        requestSuspend({ service.actionEnergy(profileId, body, version, build) }, { it })

    /** The whole Response: the caller checks its status code. */
    suspend fun authEnergy(body: List<EnergyEncryptRequest>): Either<Failure, Response<ResponseBody>> =
        requestSuspend({ service.authEnergy(body) }, { it })

    /**
     * Keeps the full Response around the EnergyBalance, so status and headers stay visible to the
     * caller.
     */
    suspend fun convertDarkEnergy(profileId: String, body: EnergyEncryptRequest): Either<Failure, Response<EnergyBalance>> =
        requestSuspend({ service.convertDarkEnergy(profileId, body) }, { it })

    /**
     * Returns the full Response with an Any body, so only status and headers are typed.
     */
    suspend fun claimTradeHoldReward(body: EnergyEncryptRequest): Either<Failure, Response<Any>> =
        requestSuspend({ service.claimTradeHoldReward(body) }, { it })

    /**
     * Parses prices and volumes with one shared formatter. Each series drops its unparseable rows
     * on its own, so the two lists can differ in length even when the answer had equal counts.
     */
    private fun toPriceVolumeHistory(response: PriceHistoryResponse): MarketPriceVolumeHistory {
        // A new formatter is built for each conversion. SimpleDateFormat keeps mutable parse state
        // and is not safe to share between threads.
        val format = utcFormat(PriceHistoryResponse.DATE_FORMAT)
        // Each raw row is a list of strings. A row such as ["<time>", "abc"] yields null from
        // parsePoint and is skipped by mapNotNull.
        val prices = response.prices.mapNotNull { point ->
            parsePoint(format, point)?.let { PriceHistoryItem(it.first, it.second) }
        }
        // Volume rows go through the same parsePoint, so the same rejection rules apply as for
        // prices.
        val volumes = response.volumes.mapNotNull { point ->
            parsePoint(format, point)?.let { VolumeHistoryItem(it.first, it.second) }
        }
        // Both lists are returned in the order the response held them. No sorting or deduplication
        // happens here.
        return MarketPriceVolumeHistory(prices, volumes)
    }

    /** balances holds [time, value] rows, value summed over the requested chains. */
    private fun toBalanceHistory(response: BalanceHistoryResponse): List<BalanceHistoryItem> {
        // Reuses PriceHistoryResponse.DATE_FORMAT, so balance rows must use the same time pattern
        // as price rows.
        val format = utcFormat(PriceHistoryResponse.DATE_FORMAT)
        // Malformed rows vanish without a trace. An answer whose rows all fail yields an empty
        // list, not a Failure.
        return response.balances.mapNotNull { point ->
            parsePoint(format, point)?.let { BalanceHistoryItem(it.first, it.second) }
        }
    }

    /**
     * Reports a bad row by returning null instead of throwing, so a single broken row never fails
     * the whole request.
     */
    private fun parsePoint(format: SimpleDateFormat, point: List<String>): Pair<Date, BigDecimal>? {
        // Exactly two cells are required. For example, ["t"] or ["t", "1", "2"] are rejected
        // outright.
        if (point.size != 2) return null
        // runCatching turns the ParseException from a text that doesn't fit the pattern into null.
        // A parse that itself returns null is rejected by the elvis too.
        val date = runCatching { format.parse(point[0]) }.getOrNull() ?: return null
        // toBigDecimalOrNull keeps scale and accepts exponents, so "12.50" keeps two decimals and
        // "1e3" is accepted. Text such as "1,000" or "abc" gives null.
        val value = point[1].toBigDecimalOrNull() ?: return null
        // first is the parsed time and second the exact decimal. The callers map these onto their
        // item types.
        return Pair(date, value)
    }

    /**
     * Locale.US fixes month names and digits regardless of the device's locale. The UTC zone makes
     * times without an offset read as UTC instead of local time.
     */
    private fun utcFormat(pattern: String) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
