/*
 * Supplies the full-account wording for the shared already-in-wallet dialog. The base class builds
 * and shows the dialog, and this subclass fills in the title, the second paragraph and the
 * formatted first paragraph.
 */
package com.ralrator.mewwalletui.feature.watchonly.dialog

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.StringUtils

class AccountAlreadyInWalletDialog: BaseAlreadyInWalletDialog() {
    override val title: String
        get() = getString(R.string.already_in_wallet_full_account_title)

    override val text2: String
        get() = getString(R.string.already_in_wallet_watch_only_text)

    override val fragmentTag: String = "AccountAlreadyInWalletDialog"

    override fun getText(address: Address?, name: String?): String {
        return getString(
            R.string.already_in_wallet_account_common_text,
            StringUtils.formatAddress(requireContext(), address),
            name
        )
    }

    companion object {
        /**
         * Puts the address into the arguments bundle, where the base class reads it lazily when
         * the dialog is created.
         */
        fun newInstance(address: Address): AccountAlreadyInWalletDialog {
            return AccountAlreadyInWalletDialog().apply {
                arguments = createBundle(address)
            }
        }
    }
}
