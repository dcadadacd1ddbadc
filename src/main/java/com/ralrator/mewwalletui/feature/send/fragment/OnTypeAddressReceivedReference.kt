/*
 * Forwards a possibly null AddressTypeInfo to the fragment's onTypeAddressReceived, so it can
 * serve as a function-typed callback.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletbl.data.AddressTypeInfo

class OnTypeAddressReceivedReference(private val fragment: BaseSendFragment) : (AddressTypeInfo?) -> Unit {

    override fun invoke(typeInfo: AddressTypeInfo?) {
        fragment.onTypeAddressReceived(typeInfo)
    }
}
