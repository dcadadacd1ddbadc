/*
 * Gives the shared already-in-wallet dialog Solana-specific title and texts. newInstance packs the
 * address with createBundle.
 */
package com.ralrator.mewwalletui.feature.solana.dialog

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.watchonly.dialog.BaseAlreadyInWalletDialog

class SolanaKeyAlreadyInWalletDialog : BaseAlreadyInWalletDialog() {
    override val fragmentTag get() = TAG
    override val title get() = getString(R.string.already_in_wallet_full_account_title)
    /**
     * Only the account name is put into this text; the address parameter is not used.
     */
    override fun getText(address: Address?, accountName: String?) =
        getString(R.string.solana_already_in_wallet_text1, accountName)
    override val text2 get() = getString(R.string.solana_already_in_wallet_text2)

    companion object {
        private const val TAG = "SolanaKeyAlreadyInWalletDialog"

        fun newInstance(address: Address) = SolanaKeyAlreadyInWalletDialog().apply {
            arguments = createBundle(address)
        }
    }
}
