/*
 * Forwards the possibly null pair of account list and boolean flag, unchanged, to the fragment's
 * onAccountsRetrieved.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.EntityAccount

class AccountsRetrievedHandler(private val receiver: MainWalletFragment): (Pair<List<EntityAccount>, Boolean>?) -> Unit {
    override fun invoke(data: Pair<List<EntityAccount>, Boolean>?) {
        receiver.onAccountsRetrieved(data)
    }
}
