/*
 * Forwards a response parameter to SignInterface.onResponse, and any other argument type throws on
 * the cast.
 */
package com.valtatix.sign.client

class SignInterfaceLambda4 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = SignInterface.onResponse(p1 as Sign.Params.Response)
}
