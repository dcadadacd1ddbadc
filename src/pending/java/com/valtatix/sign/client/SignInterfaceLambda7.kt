/*
 * Forwards a disconnect parameter to SignInterface.onDisconnect and casts its argument without a
 * check.
 */
package com.valtatix.sign.client

class SignInterfaceLambda7 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = SignInterface.onDisconnect(p1 as Sign.Params.Disconnect)
}
