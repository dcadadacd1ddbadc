/*
 * Sends user feedback about a swap through SendSwapFeedback, run in viewModelScope. The completion
 * callback is empty, so the caller gets no success or failure signal and nothing is exposed for
 * observers.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.SendSwapFeedback

internal class SwapFeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val sendFeedback = SendSwapFeedback(viewModelScope)

    /**
     * The four strings go into the interactor params in this order with no checks, so empty values
     * are passed on as they are.
     */
    fun sendFeedback(reason: String, message: String, iso: String, device: String) {
        sendFeedback.execute(
            SendSwapFeedback.Params(
                reason,
                message,
                iso,
                device
            )
        ) { onFeedbackResult(it) }
    }
    companion object {
        /**
         * Accepts any result type and does nothing with it.
         */
        private fun onFeedbackResult(
            result: Either<Failure, *>
        ) {
        }
    }
}
