/*
 * Forwards a SentRequest model to SignInterface.onSentRequest and casts its argument without a
 * check.
 */
package com.valtatix.sign.client

class SignInterfaceLambda5 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = SignInterface.onSentRequest(p1 as Sign.Model.SentRequest)
}
