/*
 * Supplies the watch-only wording for the shared already-in-wallet dialog. Its text2 is empty, so
 * the base class hides the second paragraph. The first paragraph uses the same common string as
 * the full-account variant.
 */
package com.ralrator.mewwalletui.feature.watchonly.dialog

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.StringUtils

class WatchOnlyAlreadyInWalletDialog: BaseAlreadyInWalletDialog() {
    override val title: String
        get() = getString(R.string.already_in_wallet_watch_only_account_title)

    override val text2: String
        get() = ""

    override val fragmentTag: String = "WatchOnlyAlreadyInWalletDialog"

    override fun getText(address: Address?, name: String?): String {
        return getString(
            R.string.already_in_wallet_account_common_text,
            StringUtils.formatAddress(requireContext(), address),
            name
        )
    }

    companion object {
        /**
         * Puts the address into the arguments through createBundle. The base class reads it when
         * the dialog is created and throws if it is absent.
         */
        fun newInstance(address: Address): WatchOnlyAlreadyInWalletDialog {
            return WatchOnlyAlreadyInWalletDialog().apply {
                arguments = createBundle(address)
            }
        }
    }
}
