/*
 * Sends an EmailRequest through the SendEmail use case on the view model's scope and reports the
 * outcome to the caller as a single boolean.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.api.EmailRequest
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import unnamed.SendEmail

class GetBetterViewModel(application: Application) : AnalyticsViewModel(application) {
    private val sendEmail = SendEmail(viewModelScope)

    fun sendEmail(body: EmailRequest, callback: (isSuccess: Boolean) -> Unit) {
        sendEmail.execute(SendEmail.Params(body)) {
            // The left branch is the failure case; its error detail is dropped, so the caller only
            // learns false.
            it.either({
                callback(false)
            }, {
                callback(true)
            })
        }
    }
}
