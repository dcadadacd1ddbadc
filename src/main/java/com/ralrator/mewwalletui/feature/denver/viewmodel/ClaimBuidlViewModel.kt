/*
 * Drives a claim in two steps: getClaimBuidlMessage asks the backend for a message to sign, and
 * claimBuidl then submits the order id, address and signature. Each outcome is published through
 * postValue, so background callbacks can update observers, and both steps report failures through
 * the single getError stream. On a successful claim, the order id and address are saved to
 * Preferences.denver before the token count is published. isExtraClaiming must be set before the
 * message request, because it is sent with that request and changes how its errors are mapped.
 */
package com.ralrator.mewwalletui.feature.denver.viewmodel

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.denver.ClaimBuidlErrorType
import com.ralrator.mewwalletui.feature.denver.interactor.DenverClaimBuidl
import com.ralrator.mewwalletui.feature.denver.interactor.DenverClaimBuidlMessage
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class ClaimBuidlViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Read when the message request is built and again when its failure is mapped, so it must be
     * set before getClaimBuidlMessage is called.
     */
    var isExtraClaiming: Boolean = false
    var getMessageToSign = MutableLiveData<String>()
    var getClaimedBuidlCount = MutableLiveData<Long>()
    var getError = MutableLiveData<ClaimBuidlErrorType>()

    private val denverClaimBuidl: DenverClaimBuidl = DenverClaimBuidl(viewModelScope)

    fun claimBuidl(address: String, signature: String, orderId: String) {
        // An empty order id is rejected locally with GENERAL and no request is made.
        if (orderId.isEmpty()) {
            getError.postValue(ClaimBuidlErrorType.GENERAL)
            return
        }
        denverClaimBuidl.execute(DenverClaimBuidl.Params(orderId, address, signature)) {
            it.either({ _ ->
                MewLog.d(TAG, "Cannot claim buidl")
                getError.postValue(ClaimBuidlErrorType.UNSUCCESSFUL_CLAIM)
            }, { response ->
                MewLog.d(TAG, "Claim is OK")
                // Preferences are written only on success, and before the count is posted, so
                // observers reacting to the count see the stored order id.
                Preferences.denver.orderId = orderId
                Preferences.denver.addressForClaim = address
                getClaimedBuidlCount.postValue(response.tokensToClaim)
            })
        }
    }

    fun getClaimBuidlMessage(orderId: String, address: String, mockRegistration: Boolean) {
        // A new interactor is built on every call, unlike the single claim interactor held in the
        // field.
        DenverClaimBuidlMessage(viewModelScope).execute(
            DenverClaimBuidlMessage.Params(orderId, address, isExtraClaiming, mockRegistration)
        ) {
            it.either({ failure ->
                MewLog.d(TAG, "Cannot get message to sign")
                var errorType = ClaimBuidlErrorType.getByErrorCode(failure.code)
                // Only for extra claims is ALREADY_CLAIMED refined: if extraClaimedTimestamp falls
                // on today's date, it becomes ALREADY_CLAIMED_EXTRA, otherwise NO_MORE_TOKENS.
                // Every other code passes through unchanged.
                if (isExtraClaiming) {
                    // Evaluated on every extra-claim failure, even when the mapped error is not
                    // ALREADY_CLAIMED; isToday compares the stored millisecond timestamp against
                    // the device's local date.
                    val extraClaimedToday = DateUtils.isToday(Preferences.denver.extraClaimedTimestamp)
                    if (errorType == ClaimBuidlErrorType.ALREADY_CLAIMED) {
                        errorType = if (extraClaimedToday) {
                            ClaimBuidlErrorType.ALREADY_CLAIMED_EXTRA
                        } else {
                            ClaimBuidlErrorType.NO_MORE_TOKENS
                        }
                    }
                }
                getError.postValue(errorType)
            }, { response ->
                MewLog.d(TAG, "Message to sign is OK")
                getMessageToSign.postValue(response.messageToSign)
            })
        }
    }

    companion object {
        /**
         * Log tag shared by both claim steps' callbacks.
         */
        private val TAG = "javaClass"
    }
}
