/*
 * Defines the swap flow's analytics events as a sealed hierarchy and sends them through an
 * AnalyticsViewModel. Each event is a data class or an object. Its declared fields become the
 * event's property map by reflection, and its class selects an AnalyticsEvent.Id in getEventId.
 * submitSwapEvent joins the two with the current time. An event that getEventId rejects throws
 * before anything is submitted. Most events carry the same from/to token description, plus amounts
 * and a provider where that step has them.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import java.util.Date
import java.math.BigDecimal
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address

/**
 * Arguments are evaluated left to right, so getEventId runs first, and an event without an id
 * throws IllegalArgumentException before any submission. The property map is copied with toMap and
 * stamped with the current Date. For example, SwapAbort throws, while
 * SwapBestOfferOtherOffersClicked is sent with an empty map because its only field is the static
 * INSTANCE.
 */
fun AnalyticsViewModel.submitSwapEvent(swap: SwapAnalytics) {
    submitEvent(AnalyticsEvent(swap.getEventId(), swap.properties.toMap(), Date()))
}


// Swap analytics events, each mapped to its analytics event identifier.
sealed class SwapAnalytics {

    /**
     * This is null unless a subclass overrides it. properties reads only fields declared on the
     * concrete class, so an event that does not override it sends no fromAmount key at all.
     */
    open val fromAmount: BigDecimal? = null

    /**
     * SwapBestOfferFailed overrides only fromAmount, so it reports no toAmount key; the chain-only
     * events report neither key.
     */
    open val toAmount: BigDecimal? = null

    /** The event's own fields by name, as they go to analytics. */
    val properties: Map<String, Any?>
        get() = javaClass.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .associate { it.isAccessible = true; it.name to it.get(this) }

    /**
     * This maps each concrete event class to its analytics id. A few ids do not mirror the class
     * name, such as SwapSelectWalletClicked, which maps to SWAP_MAIN_SCREEN_SELECT_WALLET_CLICKED.
     */
    fun getEventId(): AnalyticsEvent.Id {
        // Because SwapAnalytics is sealed, this `when` must name every subclass, so a new event
        // fails to compile until it gets a branch here. The nine events in the last branch throw,
        // and they cannot be passed to submitSwapEvent.
        return when (this) {
            is SwapMainScreenShown -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_SHOWN
            is SwapMainScreenSwapTokensScreenMaxClicked -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_SWAP_TOKENS_SCREEN_MAX_CLICKED
            is SwapMainScreenFirstFieldTokenTokenClicked -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_FIRST_FIELD_TOKEN_CLICKED
            is SwapMainScreenSecondFieldTokenClicked -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_SECOND_FIELD_TOKEN_CLICKED
            is SwapMainScreenLowBalanceShown -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_LOW_BALANCE_SHOWN
            is SwapTokenYouWantToGetScreenShown -> AnalyticsEvent.Id.SWAP_TOKEN_YOU_WANT_TO_GET_SCREEN_SHOWN
            is SwapTokenYouWantToGetScreenSearchClicked -> AnalyticsEvent.Id.SWAP_TOKEN_YOU_WANT_TO_GET_SCREEN_SEARCH_CLICKED
            is SwapTokenYouWantToGetScreenTokenClicked -> AnalyticsEvent.Id.SWAP_TOKEN_YOU_WANT_TO_GET_SCREEN_TOKEN_CLICKED
            is SwapMainScreenFindBestRateClicked -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_FIND_BEST_RATE_CLICKED
            is SwapSelectProviderScreenShown -> AnalyticsEvent.Id.SWAP_SELECT_PROVIDER_SCREEN_SHOWN
            is SwapSelectProviderScreenProviderSelected -> AnalyticsEvent.Id.SWAP_SELECT_PROVIDER_SCREEN_PROVIDER_SELECTED
            is SwapVerifySwapScreenProceedWithSwapClicked -> AnalyticsEvent.Id.SWAP_VERIFY_SWAP_SCREEN_PROCEED_WITH_SWAP_CLICKED
            is SwapSwapInitiatedPopupShown -> AnalyticsEvent.Id.SWAP_SWAP_INITIATED_POPUP_SHOWN
            is SwapSuccessfullyExecuted -> AnalyticsEvent.Id.SWAP_SUCCESSFULLY_EXECUTED
            is SwapSelectWalletClicked -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_SELECT_WALLET_CLICKED
            is SwapSelectWalletChanged -> AnalyticsEvent.Id.SWAP_SELECT_WALLET_CHANGED
            is SwapTokenToSwapScreenShown -> AnalyticsEvent.Id.SWAP_TOKEN_TO_SWAP_SCREEN_SHOWN
            is SwapTokenToSwapScreenSearchClicked -> AnalyticsEvent.Id.SWAP_TOKEN_TO_SWAP_SCREEN_SEARCH_CLICKED
            is SwapTokenToSwapScreenTokenClicked -> AnalyticsEvent.Id.SWAP_TOKEN_TO_SWAP_SCREEN_TOKEN_CLICKED
            is SwapLookingBestOfferShown -> AnalyticsEvent.Id.SWAP_LOOKING_BEST_OFFER_SHOWN
            is SwapBestOfferShown -> AnalyticsEvent.Id.SWAP_BEST_OFFER_SHOWN
            is SwapBestOfferOtherOffersClicked -> AnalyticsEvent.Id.SWAP_BEST_OFFER_OTHER_OFFERS_CLICKED
            is SwapSwapSentPopupShown -> AnalyticsEvent.Id.SWAP_SWAP_SENT_POPUP_SHOWN
            is SwapSwapSendFailed -> AnalyticsEvent.Id.SWAP_SWAP_SEND_FAILED
            is SwapFeedbackShown -> AnalyticsEvent.Id.SWAP_FEEDBACK_SHOWN
            is SwapFeedbackSent -> AnalyticsEvent.Id.SWAP_FEEDBACK_SENT
            is SwapBestOfferFailed -> AnalyticsEvent.Id.SWAP_BEST_OFFER_FAILED
            is SwapMainScreenBuyClicked -> AnalyticsEvent.Id.SWAP_MAIN_SCREEN_BUY_CLICKED
            is SwapStarted, is SwapListLoaded, is SwapQuotesLoaded, is SwapQuoteSelectionCompleted, is SwapStepInitiated,
            is SwapStepCompleted, SwapAbort, is SwapFailed, is SwapProcessingTransactionShown ->
                throw IllegalArgumentException("${javaClass.simpleName} has no analytics event id")
        }
    }



    /**
     * The property map holds the State constant itself; value is the string form that each
     * constant carries, for example LOW_ETH carries "lowETH".
     */
    enum class State(val value: String) {
        ACCEPTABLE("acceptable"),
        LOW_ETH("lowETH"),
        LOW_TOKEN("lowToken"),
        WARNING("warning"),
    }

    /**
     * Besides the shared from/to description, this event records the chosen provider and a State.
     * The to-side fields may be null, and they then appear as null values in the property map.
     */
    data class SwapBestOfferShown(
        val provider: String,
        val state: State,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()

    /**
     * state here is a nullable Boolean, unlike the State enum used by SwapBestOfferShown, so the
     * map may carry true, false or null under the key "state".
     */
    data class SwapFeedbackSent(
        val state: Boolean?,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()



    /**
     * finished is the only field this event adds to the shared from/to description and amounts.
     */
    data class SwapFeedbackShown(
        val finished: Boolean,

        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,

        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,

        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()

    /**
     * This has the same fields as SwapMainScreenFindBestRateClicked but maps to its own id,
     * SWAP_LOOKING_BEST_OFFER_SHOWN.
     */
    data class SwapLookingBestOfferShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,

        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,

        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()

    /** No trade came back for the asked pair; [fromAmount] is the amount asked, in USD. */
    data class SwapBestOfferFailed(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
    ) : SwapAnalytics()

    /**
     * As an object it has no instance fields, so its property map is empty.
     */
    object SwapBestOfferOtherOffersClicked : SwapAnalytics()

    /**
     * This declares no amounts, so its map has only the eight from/to keys.
     */
    data class SwapMainScreenBuyClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,

        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
    ) : SwapAnalytics()



    /**
     * The to-side token, contract and RWA flag are nullable, so this event can be built before a
     * target token is chosen.
     */
    data class SwapMainScreenShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?
    ) : SwapAnalytics()

    /**
     * This carries just the chain; the map has a single key, "chain".
     */
    data class SwapMainScreenFirstFieldTokenTokenClicked(
        val chain: Blockchain
    ) : SwapAnalytics()

    data class SwapMainScreenSecondFieldTokenClicked(
        val chain: Blockchain
    ) : SwapAnalytics()

    /**
     * The amounts default to null, and they appear as null values under fromAmount and toAmount
     * when they are left unset.
     */
    data class SwapMainScreenFindBestRateClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null
    ) : SwapAnalytics()

    /**
     * Like the other chain-only events, this sends a one-entry map.
     */
    data class SwapMainScreenLowBalanceShown(
        val chain: Blockchain
    ) : SwapAnalytics()



    /**
     * This reports the from/to description and the amounts; the map's keys are the constructor
     * names, for example "fromRWA".
     */
    data class SwapMainScreenSwapTokensScreenMaxClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null
    ) : SwapAnalytics()

    /**
     * provider names the selection that was made; the remaining fields follow the shared from/to
     * layout with amounts.
     */
    data class SwapSelectProviderScreenProviderSelected(
        val provider: String,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null
    ) : SwapAnalytics()


    data class SwapSelectProviderScreenShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null
    ) : SwapAnalytics()

    /**
     * This mirrors SwapSelectWalletClicked field for field; the two are told apart only by their
     * ids.
     */
    data class SwapSelectWalletChanged(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?
    ) : SwapAnalytics()

    data class SwapSelectWalletClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?
    ) : SwapAnalytics()


    /**
     * This and the next six classes up to SwapFailed have no id in getEventId, so submitSwapEvent
     * throws for them.
     */
    data class SwapStarted constructor(
        val fromShown: Boolean, val toShown: Boolean, val swappingMethods: Int, val filterType: String?
    ) : SwapAnalytics()

    data class SwapListLoaded constructor(val success: Boolean, val source: String) : SwapAnalytics()

    data class SwapQuotesLoaded constructor(
        val success: Boolean, val source: String, val filterType: String?, val quotesReturned: Int
    ) : SwapAnalytics()

    data class SwapQuoteSelectionCompleted constructor(val provider: String, val filterType: String?) : SwapAnalytics()

    /**
     * The amounts are required constructor arguments here, although they may be null.
     */
    data class SwapStepInitiated constructor(val provider: String, override val fromAmount: BigDecimal?, override val toAmount: BigDecimal?) : SwapAnalytics()

    /**
     * type is an extra string beside the provider and amounts.
     */
    data class SwapStepCompleted constructor(
        val provider: String, val type: String, override val fromAmount: BigDecimal?, override val toAmount: BigDecimal?
    ) : SwapAnalytics()

    /**
     * This object is matched by equality in getEventId, not by an `is` check.
     */
    object SwapAbort : SwapAnalytics()

    data class SwapFailed constructor(val errorMessage: String) : SwapAnalytics()

    /**
     * usdAmount is the only extra field and defaults to null; when it is null, the map still
     * carries the key with a null value.
     */
    data class SwapSuccessfullyExecuted constructor(
        val provider: String,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
        val usdAmount: BigDecimal? = null
    ) : SwapAnalytics()

    /**
     * This has the same shape as SwapSwapSentPopupShown and SwapSwapSendFailed; only the class,
     * and so the id, differs.
     */
    data class SwapSwapInitiatedPopupShown constructor(
        val provider: String,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null
    ) : SwapAnalytics()


    /**
     * This carries only the chain, like SwapTokenYouWantToGetScreenSearchClicked.
     */
    data class SwapTokenToSwapScreenSearchClicked(
        val chain: Blockchain
    ) : SwapAnalytics()

    data class SwapSwapSentPopupShown(
        val provider: String,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()

    data class SwapSwapSendFailed(
        val provider: String,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()



    /**
     * This declares no amounts, so its map carries just the eight from/to keys.
     */
    data class SwapTokenYouWantToGetScreenShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
    ) : SwapAnalytics()

    data class SwapTokenToSwapScreenShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
    ) : SwapAnalytics()

    data class SwapTokenYouWantToGetScreenSearchClicked(
        val chain: Blockchain,
    ) : SwapAnalytics()

    /**
     * The new* fields describe the token being picked, alongside the current from/to pair, which
     * gives twelve keys in the map.
     */
    data class SwapTokenToSwapScreenTokenClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        val newChain: Blockchain,
        val newToken: String?,
        val newContractAddress: Address?,
        val newRWA: Boolean?,
    ) : SwapAnalytics()

    /**
     * This class is listed in the throwing branch of getEventId, so it has no id to submit under.
     */
    data class SwapProcessingTransactionShown(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
    ) : SwapAnalytics()



    /**
     * provider plus the shared from/to fields and amounts; this event maps to
     * SWAP_VERIFY_SWAP_SCREEN_PROCEED_WITH_SWAP_CLICKED.
     */
    data class SwapVerifySwapScreenProceedWithSwapClicked(
        val provider: String,
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        override val fromAmount: BigDecimal? = null,
        override val toAmount: BigDecimal? = null,
    ) : SwapAnalytics()

    /**
     * This has the same twelve fields as SwapTokenToSwapScreenTokenClicked, under its own id.
     */
    data class SwapTokenYouWantToGetScreenTokenClicked(
        val fromChain: Blockchain,
        val fromToken: String,
        val fromContractAddress: Address,
        val fromRWA: Boolean,
        val toChain: Blockchain,
        val toToken: String?,
        val toContractAddress: Address?,
        val toRWA: Boolean?,
        val newChain: Blockchain,
        val newToken: String?,
        val newContractAddress: Address?,
        val newRWA: Boolean?,
    ) : SwapAnalytics()

}
