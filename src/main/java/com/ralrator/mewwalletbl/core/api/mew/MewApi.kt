/*
 * Each method is one HTTP call. Retrofit resolves the relative paths against the base address,
 * which ends with '/', so each "v2/…", "v3/…" or "v4/…" path is appended to it. Arguments fill the
 * @Query and @Path slots, and a @Query or @Header whose argument is null is left out of the
 * request. A method that returns a plain type throws retrofit2.HttpException on a non-2xx status;
 * BaseRepository.requestSuspend turns that into Failure.ApiError. Methods that return Response
 * don't throw, which suits requestSuspendWithResponseCode: it rejects a non-2xx status or a null
 * body itself. A ResponseBody answer is raw content that the caller must read or close.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.mew.data.balancehistory.BalanceHistoryResponse
import com.ralrator.mewwalletbl.data.AddressTypeInfo
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.GetRemoteConfigResponse
import com.ralrator.mewwalletbl.data.PriceHistoryResponse
import com.ralrator.mewwalletbl.data.PurchaseHistory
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
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend REST API, relative to MewEnvironment.current.api. chain is a Blockchain's apiChain
 * (ETH, BASE, SOLANA, ...), addresses are hex (or base58) strings. Calls that carry an app version
 * send it in the X-App-Version / X-App-Build headers.
 */
interface MewApi {

    // ---- market ----

    @GET("v2/markets")
    suspend fun getMarketPrices(@Query("chain") chain: String, @Query("page") page: Int?): MarketResponse

    /**
     * Uses the same chain filter and MarketResponse answer as getMarketPrices, but has no page
     * parameter.
     */
    @GET("v2/markets/movers")
    suspend fun getMarketMovers(@Query("chain") chain: String): MarketResponse

    /**
     * The query is sent as typed; Retrofit URL-encodes query values, so spaces or symbols need no
     * escaping by the caller.
     */
    @GET("v2/markets/search")
    suspend fun searchMarketPrices(@Query("chain") chain: String, @Query("query") query: String): List<MarketItem>

    /**
     * Looks up one token by its contract on one chain and answers a single MarketItem rather than
     * a list.
     */
    @GET("v2/markets/info")
    suspend fun getMarketInfo(@Query("chain") chain: String, @Query("contract") contract: String): MarketItem

    @POST("v2/markets/tokens")
    suspend fun getMarketTokens(@Query("chain") chain: String, @Body request: MarketTokensRequest): List<MarketItem>

    /**
     * from and to go out exactly as given with no unit conversion here, so callers must pass the
     * unit the server reads.
     */
    @GET("v2/markets/history")
    suspend fun getPriceHistory(
        @Query("chain") chain: String,
        @Query("contract") contract: String,
        @Query("from") from: Long,
        @Query("to") to: Long
    ): PriceHistoryResponse

    /**
     * Takes no arguments and has no chain filter.
     */
    @GET("v2/markets/status")
    suspend fun getMarketStatus(): MarketStatus

    /**
     * The v2 collection list, without the tab and chain parameters that getMarketCollectionsV4
     * sends.
     */
    @GET("v2/markets/collections")
    suspend fun getMarketCollections(): List<MarketCollectionItem>

    /**
     * A null chain drops the chain parameter from the URL rather than sending an empty value.
     */
    @GET("v4/markets/collections")
    suspend fun getMarketCollectionsV4(@Query("tab") tab: String, @Query("chain") chain: String?): MarketCollectionsResponse

    /**
     * data and type are always sent; next_key and chain are left out of the URL when null, so a
     * first request can go without a cursor.
     */
    @GET("v4/markets/collections/tokens")
    suspend fun getMarketCollectionTokens(
        @Query("data") data: String,
        @Query("type") type: String,
        @Query("next_key") nextKey: String?,
        @Query("chain") chain: String?
    ): MarketCollectionTokensResponse

    /**
     * Details come back as MarketCollectionMeta, the same type that searchMarketCollections
     * answers with.
     */
    @POST("v4/markets/collections/tokens/details")
    suspend fun getMarketCollectionTokenDetails(@Body request: MarketCollectionTokensRequest): List<MarketCollectionMeta>

    /**
     * Only query is required; data and chain are dropped from the URL when null.
     */
    @GET("v4/markets/collections/search")
    suspend fun searchMarketCollections(
        @Query("query") query: String,
        @Query("data") data: String?,
        @Query("chain") chain: String?
    ): List<MarketCollectionMeta>

    /**
     * ids, evm and sol are single strings, so any list of values must already be joined by the
     * caller; an empty string is still sent, as an empty parameter.
     */
    @GET("v4/markets/mini-balance")
    suspend fun getMiniBalance(
        @Query("ids") ids: String,
        @Query("evm") evmAddresses: String,
        @Query("sol") solAddresses: String
    ): List<MiniBalanceResponse>

    // ---- wallet ----

    @GET("v2/balances")
    suspend fun getBalances(@Query("chain") chain: String, @Query("address") address: String): List<AccountBalance>

    /**
     * mewWalletId goes out as the id query parameter, and the rest of the request travels in the
     * AccountBalancesRequest body.
     */
    @POST("v3/balances")
    suspend fun getAccountBalances(@Query("id") mewWalletId: String, @Body request: AccountBalancesRequest): AccountBalancesResponse

    /**
     * The five query values are all required. The call is a POST because the
     * AccountOverviewHiddenRequest must travel as a body, which Retrofit doesn't allow on a GET.
     */
    @POST("v3/overview")
    suspend fun getAccountOverview(
        @Query("id") mewWalletId: String,
        @Query("address") address: String,
        @Query("chain") chain: String,
        @Query("currency") currency: String,
        @Query("period") period: String,
        @Body request: AccountOverviewHiddenRequest
    ): AccountOverviewResponse

    /**
     * A GET with the same address, chain, period and currency values as getAccountOverview, but
     * without the id or a body.
     */
    @GET("v3/balance-history")
    suspend fun getBalanceHistory(
        @Query("address") address: String,
        @Query("chain") chain: String,
        @Query("period") period: String,
        @Query("currency") currency: String
    ): BalanceHistoryResponse

    /**
     * Lists the transactions of one address on one chain; getTransaction fetches a single
     * transaction by its hash alone.
     */
    @GET("v2/transactions")
    suspend fun getTransactionHistory(@Query("chain") chain: String, @Query("address") address: String): List<Transaction>

    /**
     * hash fills the {hash} path segment, and no chain is sent with it.
     */
    @GET("v2/transactions/{hash}")
    suspend fun getTransaction(@Path("hash") hash: String): Transaction

    @GET("v2/nfts")
    suspend fun getNftCollections(@Query("chain") chain: String, @Query("address") address: String): List<NftCollection>

    /**
     * Takes only an address, with no chain parameter.
     */
    @GET("v2/address-type")
    suspend fun getTransactionType(@Query("address") address: String): AddressTypeInfo

    /**
     * Takes no arguments; all rates arrive in one list.
     */
    @GET("v2/exchange-rates")
    suspend fun getExchangeRates(): List<ExchangeRates>

    /**
     * The price input travels as the RequestEstimateByPrice body, so this read is a POST.
     */
    @POST("v2/gas/estimate")
    suspend fun getEstimateTransactionSpeed(@Body request: RequestEstimateByPrice): List<EstimateTransactionSpeed>

    // ---- profile, notifications, settings ----

    @GET("v2/profiles/{id}")
    suspend fun getProfile(@Path("id") profileId: String): Response<ProfileResponseData>

    @PATCH("v2/profiles/{id}")
    suspend fun patchProfile(@Path("id") profileId: String, @Body patch: @JvmSuppressWildcards List<Map<String, Any>>): ResponseBody

    /**
     * deviceId fills the {id} segment of the devices path; the returned ResponseBody is the
     * caller's to close.
     */
    @DELETE("v2/devices/{id}")
    suspend fun deleteProfile(@Path("id") deviceId: String): ResponseBody

    /**
     * sendZcSyncFcmToken below posts the same SendFcmTokenRequest body to a separate path.
     */
    @POST("v2/push/register")
    suspend fun sendFcmToken(@Body request: SendFcmTokenRequest): ResponseBody

    @POST("v2/push/register-zksync")
    suspend fun sendZcSyncFcmToken(@Body request: SendFcmTokenRequest): ResponseBody

    /**
     * Both headers are nullable, and Retrofit omits a header whose value is null, so an email can
     * be sent without version data.
     */
    @POST("v2/email")
    suspend fun sendEmail(
        @Body request: EmailRequest,
        @Header("X-App-Version") version: String?,
        @Header("X-App-Build") build: Int?
    ): ResponseBody

    /**
     * Unlike most POSTs here, which return a raw ResponseBody, this one parses its answer into
     * GetIntercomHashResponse.
     */
    @POST("v2/intercom/hash")
    suspend fun getIntercomHash(@Body request: GetIntercomHashRequest): GetIntercomHashResponse

    /**
     * language and version are both required query values.
     */
    @GET("v2/remote-config")
    suspend fun getRemoteConfig(@Query("language") language: String, @Query("version") version: String): GetRemoteConfigResponse

    @GET("v2/settings")
    suspend fun getSettings(@Query("version") version: String): SettingsResponse

    /**
     * The deny list comes back as a raw ResponseBody, so parsing it and closing the body are both
     * left to the caller.
     */
    @GET("v2/dapps/deny-list")
    suspend fun getDenyList(): ResponseBody

    /**
     * getEggState and registerEgg take the same RegisterEggRequest body, and both hand the raw
     * answer to the caller.
     */
    @POST("v2/eggs/state")
    suspend fun getEggState(@Body request: RegisterEggRequest): ResponseBody

    @POST("v2/eggs/register")
    suspend fun registerEgg(@Body request: RegisterEggRequest): ResponseBody

    @GET("v2/spindl")
    suspend fun getSpindl(): SpindlResponse

    /**
     * Posts one SpindlImpression per call and returns the raw body.
     */
    @POST("v2/spindl/impressions")
    suspend fun postSpindlImpression(@Body impression: SpindlImpression): ResponseBody

    // ---- earn ----

    @GET("v2/banners")
    suspend fun getAdBannerInfo(@Query("iso") iso: String): BannerType

    /**
     * The earn, Lido, staking and Yearn reads below take no chain parameter.
     */
    @GET("v2/earn")
    suspend fun getEarnInfo(): EarnInfoResponse

    @GET("v2/lido")
    suspend fun getLidoInfo(): LidoInfo

    /**
     * Answers a single TokenBalance for the address.
     */
    @GET("v2/lido/balance")
    suspend fun getLidoBalance(@Query("address") address: String): TokenBalance

    /**
     * Sent as a GET, with address and amount in the query string; the amount text goes out
     * unchanged and the answer is a LidoTransactionResult.
     */
    @GET("v2/lido/submit")
    suspend fun submitLido(@Query("address") address: String, @Query("amount") amount: String): LidoTransactionResult

    @GET("v2/staked/info")
    suspend fun getStakedInfo(): StakedInfo

    /**
     * amount here is an Int, unlike the string amounts elsewhere in this interface; eth2Address
     * goes out as withdrawal_address.
     */
    @GET("v2/staked/provision")
    suspend fun getStakedProvision(
        @Query("address") address: String,
        @Query("withdrawal_address") eth2Address: String,
        @Query("amount") amount: Int
    ): StakedProvisionResponse

    /**
     * Both getStakedStatus and getStakedTransaction need the address together with the uuid.
     */
    @GET("v2/staked/status")
    suspend fun getStakedStatus(@Query("address") address: String, @Query("uuid") uuid: String): StakedHistoryInfo

    @GET("v2/staked/transaction")
    suspend fun getStakedTransaction(@Query("address") address: String, @Query("uuid") uuid: String): StakedTransaction

    /**
     * Takes eth2_address with an Int amount, much like the withdrawal_address and amount pair of
     * getStakedProvision.
     */
    @GET("v2/staked/transactions")
    suspend fun getStakedTransactions(@Query("eth2_address") eth2Address: String, @Query("amount") amount: Int): List<StakedTransactions>

    /**
     * addresses is a single string, so several addresses must arrive already joined in it.
     */
    @GET("v2/staked/history")
    suspend fun getStakedHistory(@Query("address") addresses: String): List<StakedHistoryInfo>

    /**
     * The only staking POST here that parses its answer into a typed result besides the upgrade
     * preparation.
     */
    @POST("v2/staked/submit")
    suspend fun submitTransaction(@Body request: StakedSubmitTransactionRequest): StakedSubmitTransactionResponse

    /**
     * Posts a bare list of StakedUpgradeParams and answers a list of StakedUpgradeResponse;
     * upgradeStaked is the separate POST that carries a StakedUpgradeRequest.
     */
    @POST("v2/staked/upgrade/prepare")
    suspend fun getStakedUpgrade(@Body request: List<StakedUpgradeParams>): List<StakedUpgradeResponse>

    @POST("v2/staked/upgrade")
    suspend fun upgradeStaked(@Body request: StakedUpgradeRequest): ResponseBody

    /**
     * Returns a raw ResponseBody for the caller to close.
     */
    @POST("v2/staked/exit")
    suspend fun exitStaked(@Body request: StakedExitRequest): ResponseBody

    @GET("v2/yearn")
    suspend fun getYearnInfo(): List<YearnInfo>

    /**
     * Answers a list of YearnBalance entries for one address.
     */
    @GET("v2/yearn/balance")
    suspend fun getYearnBalance(@Query("address") address: String): List<YearnBalance>

    /**
     * amount is passed through as text and tokenName goes out as token.
     */
    @GET("v2/yearn/deposit")
    suspend fun getYearnDeposit(@Query("address") address: String, @Query("amount") amount: String, @Query("token") tokenName: String): YearnDepositResult

    /**
     * Uses the same query set and YearnDepositResult answer as getYearnDeposit, on the withdraw
     * path.
     */
    @GET("v2/yearn/withdraw")
    suspend fun getYearnWithdraw(@Query("address") address: String, @Query("amount") amount: String, @Query("token") tokenName: String): YearnDepositResult

    // ---- swap ----

    @GET("v2/swap/list")
    suspend fun getSwapLists(@Query("chain") chain: String): SwapListResult

    /**
     * includeFees goes out as the text true or false, and the amount string is sent unchanged.
     */
    @GET("v2/swap/price")
    suspend fun getSwapPrice(
        @Query("chain") chain: String,
        @Query("from") fromContract: String,
        @Query("to") toContract: String,
        @Query("amount") amount: String,
        @Query("include_fees") includeFees: Boolean
    ): DexPriceResult

    /**
     * All seven values are required non-null strings, so none can be left out of the URL.
     */
    @GET("v2/swap/trade")
    suspend fun getSwapTrade(
        @Query("chain") chain: String,
        @Query("address") address: String,
        @Query("dex") dex: String,
        @Query("exchange") exchange: String,
        @Query("from") fromContract: String,
        @Query("to") toContract: String,
        @Query("amount") amount: String
    ): DexTradeResult

    /**
     * Unlike getSwapLists, this list takes no chain and answers a flat list of
     * SwapMultichainToken.
     */
    @GET("v3/swap/list")
    suspend fun getSwapCrossChainLists(): List<SwapMultichainToken>

    /**
     * The from_/to_ pairs describe both sides of the swap, and the answer is a list, so several
     * SwapRate entries can come back.
     */
    @GET("v3/swap/rates")
    suspend fun getSwapCrossChainRate(
        @Query("from_chain") fromChain: String,
        @Query("to_chain") toChain: String,
        @Query("from_token") fromContract: String,
        @Query("to_token") toContract: String
    ): List<SwapRate>

    /**
     * Adds the sending and receiving addresses and the amount to the rate parameters; all seven
     * are required.
     */
    @GET("v3/swap/trades")
    suspend fun getSwapCrossChainTrades(
        @Query("from_chain") fromChain: String,
        @Query("to_chain") toChain: String,
        @Query("from_token") fromToken: String,
        @Query("to_token") toToken: String,
        @Query("from_address") fromAddress: String,
        @Query("to_address") toAddress: String,
        @Query("amount") amount: String
    ): List<SwapTrade>

    /**
     * uuid fills the path segment; SwapCrossChain is also the answer of getSwapFusionStatus and
     * broadcastSwapFusion.
     */
    @GET("v3/swap/status/{uuid}")
    suspend fun getSwapCrossChainStatus(@Path("uuid") uuid: String): SwapCrossChain

    @POST("v3/swap/broadcast")
    suspend fun broadcastSwapCrossChain(@Body request: SwapBroadcastRequest): SwapBroadcastResult

    /**
     * Same request and answer types as broadcastSwapCrossChain, posted to the rango path.
     */
    @POST("v3/swap/rango/broadcast")
    suspend fun broadcastSwapRango(@Body request: SwapBroadcastRequest): SwapBroadcastResult

    /**
     * The feedback answer is a raw ResponseBody for the caller to close.
     */
    @POST("v3/swap/feedback")
    suspend fun sendSwapFeedback(@Body request: SwapFeedbackRequest): ResponseBody

    /**
     * Same answer type as getSwapCrossChainStatus, read from the fusion status path.
     */
    @GET("v3/swap/fusion/status/{uuid}")
    suspend fun getSwapFusionStatus(@Path("uuid") uuid: String): SwapCrossChain

    /**
     * The GET and the POST share this approve path. The GET sends four query values; the POST
     * sends a SwapFusionApproveRequest body with only chain in the query.
     */
    @GET("v3/swap/fusion/approve")
    suspend fun getSwapFusionApprove(
        @Query("chain") chain: String,
        @Query("token") tokenAddress: String,
        @Query("wallet") walletAddress: String,
        @Query("amount") amount: String
    ): SwapFusionApproveResult

    /**
     * Answers the same SwapFusionApproveResult as the GET on this path.
     */
    @POST("v3/swap/fusion/approve")
    suspend fun approveSwapFusion(@Query("chain") chain: String, @Body request: SwapFusionApproveRequest): SwapFusionApproveResult

    /**
     * Answers a SwapFusionOrderRequest, which is the body type that getSwapFusionTrade takes, so
     * an order read here can be posted back.
     */
    @GET("v3/swap/fusion/order")
    suspend fun getSwapFusionOrder(
        @Query("from_chain") fromChain: String,
        @Query("to_chain") toChain: String,
        @Query("from_token") fromTokenAddress: String,
        @Query("to_token") toTokenAddress: String,
        @Query("from_address") fromAddress: String,
        @Query("to_address") toAddress: String,
        @Query("amount") amount: String,
        @Query("get_amount") getAmount: String
    ): SwapFusionOrderRequest

    /**
     * Sends the same eight query values as getSwapFusionOrder plus the order as the body.
     */
    @POST("v3/swap/fusion/trade")
    suspend fun getSwapFusionTrade(
        @Query("from_chain") fromChain: String,
        @Query("to_chain") toChain: String,
        @Query("from_token") fromTokenAddress: String,
        @Query("to_token") toTokenAddress: String,
        @Query("from_address") fromAddress: String,
        @Query("to_address") toAddress: String,
        @Query("amount") amount: String,
        @Query("get_amount") getAmount: String,
        @Body body: SwapFusionOrderRequest
    ): SwapTrade

    /**
     * The GET on the same trade path, with the same eight query values and no order body.
     */
    @GET("v3/swap/fusion/trade")
    suspend fun getSwapFusionDefaultTrade(
        @Query("from_chain") fromChain: String,
        @Query("to_chain") toChain: String,
        @Query("from_token") fromTokenAddress: String,
        @Query("to_token") toTokenAddress: String,
        @Query("from_address") fromAddress: String,
        @Query("to_address") toAddress: String,
        @Query("amount") amount: String,
        @Query("get_amount") getAmount: String
    ): SwapTrade

    /**
     * chain stays in the query string and the SwapFusionBroadcastRequest goes as the body; the
     * answer is a SwapCrossChain.
     */
    @POST("v3/swap/fusion/broadcast")
    suspend fun broadcastSwapFusion(@Query("chain") chain: String, @Body request: SwapFusionBroadcastRequest): SwapCrossChain

    // ---- purchase ----

    @GET("v2/purchase/info")
    suspend fun getPurchaseInfo(
        @Query("chain") chain: String,
        @Query("currency") currency: String,
        @Query("include_sell") includeSell: String,
        @Query("country") country: String?,
        @Query("geo") geo: String?
    ): PurchaseInfoResult

    /**
     * A null pagination_token drops that parameter from the URL.
     */
    @GET("v2/purchase/history")
    suspend fun getPurchaseHistory(@Query("id") anonymousId: String, @Query("pagination_token") paginationToken: String?): PurchaseHistory

    // ---- moves between networks ----

    @GET("v2/binance/tokens")
    suspend fun getBinanceList(@Query("iso") iso: String): List<BinanceToken>

    /**
     * Takes both iso and symbol as required query values.
     */
    @GET("v2/binance/networks")
    suspend fun getBinanceNetworks(@Query("iso") iso: String, @Query("symbol") symbol: String): List<BinanceNetwork>

    /**
     * A POST with no body, so every value rides in the query string; from_address,
     * exchange_gas_amount and to_amount are left out when null.
     */
    @POST("v2/binance/swap")
    suspend fun createBinanceSwap(
        @Query("iso") iso: String,
        @Query("amount") amount: String,
        @Query("symbol") symbol: String,
        @Query("from_address") fromAddress: String?,
        @Query("to_address") toAddress: String,
        @Query("from_network") fromNetwork: String,
        @Query("to_network") toNetwork: String,
        @Query("exchange_gas_amount") exchangeGasAmount: String?,
        @Query("to_amount") toAmount: String?
    ): BinanceStatus

    /**
     * getBinanceStatus and getBinanceTransaction both need the address together with the id.
     */
    @GET("v2/binance/status")
    suspend fun getBinanceStatus(@Query("address") address: String, @Query("id") id: String): BinanceStatus

    @GET("v2/binance/transaction")
    suspend fun getBinanceTransaction(@Query("address") address: String, @Query("id") id: String): List<BinanceTransaction>

    /**
     * A null address sends the request with no address parameter at all; the same holds for
     * getBinanceHistory.
     */
    @GET("v2/binance/active")
    suspend fun getBinanceActive(@Query("address") address: String?): List<BinanceStatus>

    @GET("v2/binance/history")
    suspend fun getBinanceHistory(@Query("address") address: String?): List<BinanceStatus>

    // ---- energy ----

    @GET("v2/energy/{profileId}/balance")
    suspend fun getEnergyBalance(@Path("profileId") profileId: String): EnergyBalance

    /**
     * In every energy call that has one, profileId fills the {profileId} path segment.
     */
    @GET("v2/energy/{profileId}/rewards")
    suspend fun getEnergyRewards(@Path("profileId") profileId: String): List<EnergyReward>

    /**
     * type is left out of the query when null.
     */
    @GET("v2/energy/{profileId}/actions")
    suspend fun getEnergyActions(@Path("profileId") profileId: String, @Query("type") type: String?): EnergyActionsResult

    /**
     * Takes no profile, unlike most energy reads.
     */
    @GET("v2/energy/tweet")
    suspend fun getEnergyTweet(): EnergyTweetResult

    @GET("v2/energy/rwa-rewards")
    suspend fun getRwaRewardsInfo(): RwaRewardsInfoResponse

    /**
     * Returns the whole Response, so the status and a possibly null body stay readable;
     * requestSuspendWithResponseCode rejects either a non-2xx status or a null body.
     */
    @POST("v2/energy/{profileId}/claim")
    suspend fun claimEnergy(@Path("profileId") profileId: String): Response<EnergyClaimResult>

    /**
     * Takes an EnergyMintRequest body and answers an EnergySignatureResult.
     */
    @POST("v2/energy/{profileId}/nft/claim")
    suspend fun claimRewardNft(@Path("profileId") profileId: String, @Body body: EnergyMintRequest): EnergySignatureResult

    /**
     * The batch and single mint preparations take the same EnergyMintRequest and answer the same
     * EnergyMintPurchaseResult; only the path differs.
     */
    @POST("v2/energy/{profileId}/mint/batch/prepare")
    suspend fun getMintBatchTransaction(@Path("profileId") profileId: String, @Body body: EnergyMintRequest): EnergyMintPurchaseResult

    @POST("v2/energy/{profileId}/mint/prepare")
    suspend fun getMintPurchaseTransaction(@Path("profileId") profileId: String, @Body body: EnergyMintRequest): EnergyMintPurchaseResult

    /**
     * This call and the mint submissions below all carry an EnergyEncryptRequest body.
     */
    @POST("v2/energy/{profileId}/purchase")
    suspend fun purchaseEnergy(@Path("profileId") profileId: String, @Body body: EnergyEncryptRequest): EnergyPurchaseResult

    /**
     * Each of the batch and single mint submissions parses into its own result type.
     */
    @POST("v2/energy/{profileId}/mint/batch")
    suspend fun submitMintBatch(@Path("profileId") profileId: String, @Body body: EnergyEncryptRequest): EnergySubmitBatchResult

    @POST("v2/energy/{profileId}/mint")
    suspend fun submitMintNft(@Path("profileId") profileId: String, @Body body: EnergyEncryptRequest): EnergySubmitResult

    /**
     * Unlike the profile-scoped mint calls, this one and submitMintRwa have no profileId segment.
     */
    @POST("v2/energy/mint/energy")
    suspend fun submitMintEnergy(@Body body: EnergyEncryptRequest): EnergyPurchaseResult

    @POST("v2/energy/mint/rwa")
    suspend fun submitMintRwa(@Body body: EnergyEncryptRequest): EnergyReward

    /**
     * Posts to the plural actions path without the app headers.
     */
    @POST("v2/energy/{profileId}/actions")
    suspend fun useEnergyAction(@Path("profileId") profileId: String, @Body body: EnergyActionRequest): EnergyActionResult

    /**
     * version and build are non-null here, so both headers are always sent; type is a query value
     * left out when null.
     */
    @POST("v2/energy/{profileId}/actions/purchase")
    suspend fun purchaseEnergyAction(
        @Path("profileId") profileId: String,
        @Body body: EnergyActionRequest,
        @Header("X-App-Version") version: String,
        @Header("X-App-Build") build: Int,
        @Query("type") type: String?
    ): EnergyPurchaseResult

    /**
     * Posts to the singular action path and always sends both app headers.
     */
    @POST("v2/energy/{profileId}/action")
    suspend fun actionEnergy(
        @Path("profileId") profileId: String,
        @Body body: EnergyActionRequest,
        @Header("X-App-Version") version: String,
        @Header("X-App-Build") build: Int
    ): EnergyActionResult

    /**
     * The body is a list of EnergyEncryptRequest; the answer is a Response wrapping a raw body, so
     * both the status and the body are left to the caller.
     */
    @POST("v2/energy/auth")
    suspend fun authEnergy(@Body body: List<EnergyEncryptRequest>): Response<ResponseBody>

    /**
     * Wrapped in Response, so the status stays readable next to the EnergyBalance body.
     */
    @POST("v2/energy/{profileId}/convert")
    suspend fun convertDarkEnergy(@Path("profileId") profileId: String, @Body body: EnergyEncryptRequest): Response<EnergyBalance>

    /**
     * Typed as Response<Any>, so no fixed answer class is read; requestSuspendWithResponseCode
     * would still reject a non-2xx status or a null body.
     */
    @POST("v2/energy/trade-hold/claim")
    suspend fun claimTradeHoldReward(@Body body: EnergyEncryptRequest): Response<Any>
}
