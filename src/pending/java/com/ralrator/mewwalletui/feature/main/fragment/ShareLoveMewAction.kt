/*
 * No-argument action that passes the stored title and text to LaunchUtils.shareText, with the
 * fragment's context read at invoke time.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.util.LaunchUtils

private class ShareLoveMewAction(
    private val fragment: MainWalletFragment,
    private val title: String,
    private val text: String
) : () -> Unit {

    override fun invoke() {
        LaunchUtils.shareText(fragment.context, title, text)
    }

}
