/*
 * Wraps a DappWebViewFragment receiver as a Function1 reference to its onDappsDataRetrieved
 * method, passing each nullable DappInfo list straight through.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.data.database.DappInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity and signature strings describe the bound method and should stay in step with its
 * single List parameter.
 */
internal class OnDappsDataRetrievedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, DappWebViewFragment::class.java, "onDappsDataRetrieved", "onDappsDataRetrieved(Ljava/util/List;)V", 0
), Function1<List<DappInfo>?, Any?> {

    override fun invoke(dappInfo: List<DappInfo>?) {
        (receiver as DappWebViewFragment).onDappsDataRetrieved(dappInfo)
    }
}
