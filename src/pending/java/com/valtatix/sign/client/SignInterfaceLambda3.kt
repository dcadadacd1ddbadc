/*
 * Routes one argument by classId. Zero approves through SignInterface, one hands a Failure to
 * MainWalletViewModel, and any other value passes a String to onSurveyString.
 */
package com.valtatix.sign.client

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import io.intercom.android.sdk.survey.ui.components.onSurveyString

class SignInterfaceLambda3(
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> SignInterface.onApprove(p1 as Sign.Params.Approve)
        1 -> MainWalletViewModel.onFailure(p1 as Failure)
        else -> onSurveyString(p1 as String)
    }
}
