package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import java.math.BigDecimal

// Swap analytics events, each mapped to its analytics event identifier.
sealed class SwapAnalytics {

    /**
     * Null unless a subclass overrides it, so readers must handle a missing amount.
     */
    open val fromAmount: BigDecimal? = null

    private val toAmount: BigDecimal? = null

    /**
     * Each event type maps to exactly one fixed ID, independent of any amount it carries.
     */
    fun getEventId(): AnalyticsEvent.Id {
        // With no else branch, this when must cover every subclass of the sealed class, so adding
        // an event without mapping it fails to compile rather than falling through to a default
        // ID. SwapSelectWalletClicked is the one branch whose ID carries the MAIN_SCREEN prefix
        // while the class name does not; the names are not derived from each other.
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
        }
    }
}
