/*
 * Maps each account details tab to the string resource used as its title, in declaration order.
 */
package com.ralrator.mewwalletui.feature.account.data

import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R

enum class AccountTab(@StringRes val title: Int) {

    ACCOUNT_CRYPTO(R.string.crypto),

    ACCOUNT_STOCKS(R.string.stocks),

    ACCOUNT_NFTS(R.string.account_details_status_tab_nfts),

    ACCOUNT_TRANSACTION(R.string.account_details_status_tab_transaction)
}
