/*
 * Exposes the fragment's onPrimaryRetrieved as a function value, and passes a null list through as
 * is.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

class OnPrimaryRetrievedReference(private val fragment: BaseSendFragment) : (List<ExtBalanceInfo>?) -> Unit {

    override fun invoke(list: List<ExtBalanceInfo>?) {
        fragment.onPrimaryRetrieved(list)
    }
}
