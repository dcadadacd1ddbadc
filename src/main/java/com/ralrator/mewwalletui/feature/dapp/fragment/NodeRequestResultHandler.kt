/*
 * When invoked, relays a Long and String pair unchanged to the fragment's onNodeRequestResult.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

internal class NodeRequestResultHandler(
    private val dappWebViewFragment: DappWebViewFragment
) : (Pair<Long, String>) -> Unit {

    override fun invoke(result: Pair<Long, String>) {
        dappWebViewFragment.onNodeRequestResult(result)
    }
}
