/*
 * Lets the fragment be passed as a plain function: each DappInfo list it receives is forwarded to
 * onDappsDataRetrieved.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.data.database.DappInfo

internal class DappsDataHandler(
    val dappWebViewFragment: DappWebViewFragment
) : (List<DappInfo>) -> Unit {

    override fun invoke(result: List<DappInfo>) {
        dappWebViewFragment.onDappsDataRetrieved(result)
    }
}
