/*
 * Exposes onUrlChecked as a Function1 bound to a DappWebViewFragment, delivering each
 * ErrorLiveData.Data<Boolean> result unchanged.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnUrlCheckedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, DappWebViewFragment::class.java, "onUrlChecked",
    "onUrlChecked(Lcom/ralrator/mewwalletui/feature/exchange/viewmodel/ErrorLiveData\$Data;)V", 0
), Function1<ErrorLiveData.Data<Boolean>, Any?> {

    /**
     * The parameter type is non-null, unlike the nullable inputs of the list and pair references.
     */
    override fun invoke(data: ErrorLiveData.Data<Boolean>) {
        (receiver as DappWebViewFragment).onUrlChecked(data)
    }
}
