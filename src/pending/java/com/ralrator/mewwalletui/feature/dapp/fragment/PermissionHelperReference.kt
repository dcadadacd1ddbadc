/*
 * Wraps a DappWebViewFragment as a (Boolean) -> Unit function, so each invocation passes its flag
 * unchanged to that fragment's handleUpload.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

internal class PermissionHelperReference(private val receiver: DappWebViewFragment) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        receiver.handleUpload(p0)
    }
}
