/*
 * Shows a bottom sheet confirming a completed payment on the zkSync network, with the amount, the
 * token symbol, the recipient and the transaction hash. newInstance packs the three values into
 * the fragment arguments as strings and keeps the dismiss callback in a plain property.
 * onViewCreated then reads the arguments back into the bound views. Both buttons only dismiss the
 * sheet, and onDismiss then runs the stored callback before the base handling.
 */
package com.ralrator.mewwalletui.feature.denver.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetConfirmationBinding
import com.ralrator.mewwalletui.feature.denver.DenverInfoProvider
import java.math.BigDecimal

private const val TAG = "ConfirmationBottomSheet"

class BuidlConfirmationBottomSheet : BaseBindingBottomSheet<BottomSheetConfirmationBinding>() {

    /**
     * Set by newInstance or directly by the caller, and invoked from onDismiss each time the sheet
     * is dismissed.
     */
    var onDismissListener: (() -> Unit)? = null

    companion object {

        private const val EXTRA_AMOUNT = "extra_amount"
        private const val EXTRA_RECIPIENT = "extra_recipient"
        private const val EXTRA_HASH = "extra_hash"

        fun newInstance(
            amount: BigDecimal?,
            recipient: String?,
            hash: String?,
            onDismissListener: (() -> Unit)? = null
        ): BuidlConfirmationBottomSheet {
            return BuidlConfirmationBottomSheet().apply {
                // The amount is stored as text so onViewCreated can put it straight into the view;
                // a BigDecimal of 12.50 appears as "12.50".
                arguments = bundleOf(
                    EXTRA_AMOUNT to amount.toString(),
                    EXTRA_RECIPIENT to recipient,
                    EXTRA_HASH to hash
                )
                this.onDismissListener = onDismissListener
            }
        }
    }

    override val fragmentTag = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the callback before the base class finishes the dismissal. Both buttons call
        // dismiss(), so the callback fires whichever one is tapped.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.confirmationClose?.clickWithDebounce { dismiss() }

        binding?.confirmationFiat?.text = arguments?.getString(EXTRA_AMOUNT)
        binding?.confirmationSymbol?.text = ZkSyncHelper.buidlEntityTokenDescription.symbol
        binding?.confirmationNetworkName?.text = "${Blockchain.ZKSYNC.title} network"
        val recipient = arguments?.getString(EXTRA_RECIPIENT)
        // Uses the kiosk name when DenverInfoProvider knows the recipient, and otherwise falls
        // back to the raw recipient string.
        binding?.confirmationSentTo?.text = DenverInfoProvider.getKioskName(recipient) ?: recipient
        binding?.confirmationOrder?.text = arguments?.getString(EXTRA_HASH)

        binding?.confirmationButton?.clickWithDebounce { dismiss() }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetConfirmationBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
}
