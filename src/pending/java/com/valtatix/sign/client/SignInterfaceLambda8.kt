/*
 * Routes one argument by classId. Zero extends through SignInterface, and any other value passes a
 * String to onSurveyStringCallback.
 */
package com.valtatix.sign.client

import io.intercom.android.sdk.survey.ui.components.onSurveyStringCallback

class SignInterfaceLambda8(
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> SignInterface.onExtend(p1 as Sign.Params.Extend)
        else -> onSurveyStringCallback(p1 as String)
    }
}
