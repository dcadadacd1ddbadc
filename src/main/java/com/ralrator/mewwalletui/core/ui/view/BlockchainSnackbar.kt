/*
 * Shows a short, centred, wrap-width snackbar with the icon and title of the blockchain currently
 * selected in persistent preferences.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutSnackbar
import com.ralrator.mewwalletui.databinding.SnackbarBlockchainBinding

class BlockchainSnackbar : BaseLayoutSnackbar<SnackbarBlockchainBinding>() {

    override fun getSnackbarBackground(): Int = R.drawable.blockchain_snackbar_background
    override fun getGravity(): Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The chain is read each time the view is built, so the snackbar always matches the current
     * selection. Binding is nullable, so the icon and text are skipped if it is absent.
     */
    override fun onViewCreated() {
        val blockchain = Preferences.persistent.blockchain
        binding?.snackbarBlockchainIcon?.setImageResource(blockchain.getBlockchainIcon())
        binding?.snackbarBlockchainText?.setText(blockchain.title)
        duration = Snackbar.LENGTH_SHORT
    }

    /**
     * Supplies the view binding that the base class holds as binding, passing attachToRoot through
     * unchanged.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): SnackbarBlockchainBinding {
        return SnackbarBlockchainBinding.inflate(inflater, container, attachToRoot)
    }
}
