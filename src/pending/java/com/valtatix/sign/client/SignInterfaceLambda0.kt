/*
 * Wraps two no-argument calls behind one Function0 and picks between them by classId.
 */
package com.valtatix.sign.client

import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

class SignInterfaceLambda0(
    val classId: Int
) : Function0<Any?> {
    /**
     * Zero runs onCreateSession, and every other value falls through to onInitialize.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> SignInterface.onCreateSession()
        else -> BaseInteractor.onInitialize()
    }
}
