/*
 * Shows a warning panel for a transaction, either built from a ContractCallDisclosure or from a
 * caller-supplied title and text, and can require the user to tick a checkbox before going ahead.
 * setDisclosure and setWarning reset the checkbox, then route to one of the show routines. Each
 * routine fills in the icon, title and text and ends in either the acknowledgment state or the
 * informational state. Those two states set requiresAcknowledgment and report the outcome through
 * onAcknowledgedChanged right away, so that callback should be assigned before either setter is
 * called. setTokenMetadata may arrive later and redraws only the ERC-20 cases.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R.drawable
import com.ralrator.mewwalletui.R.string
import com.ralrator.mewwalletui.core.util.ContractCallDisclosure
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ViewTransactionWarningBinding
import java.math.BigDecimal
import java.math.BigInteger

class TransactionWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTransactionWarningBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Remembered so setTokenMetadata can redraw the current ERC-20 disclosure once the symbol and
     * decimals are known.
     */
    private var disclosure: ContractCallDisclosure = ContractCallDisclosure.None
    private var dappName: String? = null
    /**
     * While null, text uses the fallback token string; a null tokenDecimals leaves amounts as raw
     * integers.
     */
    private var tokenSymbol: String? = null
    private var tokenDecimals: Int? = null
    /**
     * Read by isAcknowledged; each show routine overwrites it through the acknowledgment or
     * informational state.
     */
    private var requiresAcknowledgment = false

    /**
     * Receives true when the transaction may proceed and the checkbox state otherwise; it fires on
     * every state change, not only on user clicks.
     */
    var onAcknowledgedChanged: (Boolean) -> Unit = { }

    init {
        orientation = VERTICAL
        // Stays hidden until a disclosure or warning is set.
        visibility = GONE
    }

    fun setDisclosure(disclosure: ContractCallDisclosure, dappName: String?, blockchain: Blockchain) {
        this.disclosure = disclosure
        this.dappName = dappName
        this.requiresAcknowledgment = disclosure.requiresAcknowledgment
        // The checkbox and the selected background are reset on each call, so an earlier
        // acknowledgment never carries over to a new disclosure.
        binding.transactionWarningCheckbox.buttonDrawable = getCheckboxStateList(blockchain)
        binding.transactionWarningCheckbox.isChecked = false
        binding.transactionWarningContainer.isSelected = false

        when (disclosure) {
            is ContractCallDisclosure.Erc20Approval -> showErc20Approval(disclosure)
            is ContractCallDisclosure.Erc20Transfer -> showErc20Transfer(disclosure)
            is ContractCallDisclosure.SetApprovalForAll -> {
                // Granting an operator access to all NFTs needs acknowledgment; revoking that
                // access is shown as information only.
                if (disclosure.approved) {
                    showNftApproval(disclosure, dappName)
                } else {
                    showRevocation(disclosure)
                }
            }
            is ContractCallDisclosure.UnknownCall -> showUnknownCall(disclosure)
            ContractCallDisclosure.None -> {
                visibility = GONE
            }
        }
    }

    fun setWarning(
        title: Int,
        text: CharSequence,
        requiresAcknowledgment: Boolean,
        blockchain: Blockchain
    ) {
        // Clearing the disclosure keeps a later setTokenMetadata call from replacing this warning
        // with an ERC-20 panel.
        disclosure = ContractCallDisclosure.None
        this.requiresAcknowledgment = requiresAcknowledgment
        visibility = VISIBLE
        binding.transactionWarningCheckbox.buttonDrawable = getCheckboxStateList(blockchain)
        binding.transactionWarningCheckbox.isChecked = false
        binding.transactionWarningContainer.isSelected = false
        binding.transactionWarningIcon.setImageResource(drawable.rate_alert_icon)
        binding.transactionWarningTitle.setText(title)
        binding.transactionWarningText.text = text

        if (requiresAcknowledgment) {
            showAcknowledgmentState()
        } else {
            // The informational state sets no background of its own, unlike the acknowledgment
            // state, so it is set here first.
            binding.transactionWarningContainer.setBackgroundResource(drawable.transaction_info_background)
            showInformationalState()
        }
    }

    fun setTokenMetadata(symbol: String?, decimals: Int?) {
        tokenSymbol = symbol
        tokenDecimals = decimals
        // The checkbox is not reset here, so an acknowledgment already given survives the redraw.
        when (val disclosure = disclosure) {
            is ContractCallDisclosure.Erc20Approval -> showErc20Approval(disclosure)
            is ContractCallDisclosure.Erc20Transfer -> showErc20Transfer(disclosure)
            else -> Unit
        }
    }

    fun isAcknowledged(): Boolean {
        // True when no acknowledgment is needed or the box is ticked.
        return !requiresAcknowledgment || binding.transactionWarningCheckbox.isChecked
    }

    private fun showErc20Approval(disclosure: ContractCallDisclosure.Erc20Approval) {
        visibility = VISIBLE
        binding.transactionWarningIcon.setImageResource(drawable.rate_alert_icon)
        binding.transactionWarningTitle.setText(
            if (disclosure.isUnlimited) {
                string.transaction_warning_erc20_unlimited_title
            } else {
                string.transaction_warning_erc20_approval_title
            }
        )
        val symbol = tokenSymbol ?: context.getString(string.transaction_warning_token_fallback)
        val text = if (disclosure.isUnlimited) {
            context.getString(
                string.transaction_warning_erc20_unlimited_text,
                dappName.orEmpty(),
                disclosure.spender.address,
                symbol,
                disclosure.token.address
            )
        } else {
            context.getString(
                string.transaction_warning_erc20_approval_text,
                dappName.orEmpty(),
                disclosure.spender.address,
                formatTokenAmount(disclosure.allowance),
                symbol,
                disclosure.token.address
            )
        }
        binding.transactionWarningText.text = withRawData(text, disclosure.rawData)
        // For approvals, the disclosure itself decides whether the user must acknowledge.
        if (disclosure.requiresAcknowledgment) {
            showAcknowledgmentState()
        } else {
            binding.transactionWarningContainer.setBackgroundResource(drawable.transaction_info_background)
            showInformationalState()
        }
    }

    private fun showErc20Transfer(disclosure: ContractCallDisclosure.Erc20Transfer) {
        visibility = VISIBLE
        binding.transactionWarningContainer.setBackgroundResource(drawable.transaction_info_background)
        binding.transactionWarningIcon.setImageResource(drawable.rate_alert_icon)
        binding.transactionWarningTitle.setText(string.transaction_warning_erc20_transfer_title)
        val symbol = tokenSymbol ?: context.getString(string.transaction_warning_token_fallback)
        binding.transactionWarningText.text = withRawData(
            context.getString(
                string.transaction_warning_erc20_transfer_text,
                formatTokenAmount(disclosure.amount),
                symbol,
                disclosure.recipient.address,
                disclosure.token.address
            ),
            disclosure.rawData
        )
        showInformationalState()
    }

    private fun showNftApproval(
        disclosure: ContractCallDisclosure.SetApprovalForAll,
        dappName: String?
    ) {
        visibility = VISIBLE
        binding.transactionWarningContainer.setBackgroundResource(drawable.verify_transaction_warning_selector)
        binding.transactionWarningIcon.setImageResource(drawable.rate_alert_icon)
        binding.transactionWarningTitle.setText(string.transaction_warning_approve_all_title)
        binding.transactionWarningText.text = withRawData(
            context.getString(
                string.transaction_warning_approve_all_text,
                disclosure.operator.address,
                dappName.orEmpty()
            ),
            disclosure.rawData
        )
        // Also sets the same selector background again, then turns on the checkbox.
        showAcknowledgmentState()
    }

    private fun showRevocation(disclosure: ContractCallDisclosure.SetApprovalForAll) {
        visibility = VISIBLE
        binding.transactionWarningContainer.setBackgroundResource(drawable.transaction_info_background)
        binding.transactionWarningIcon.setImageResource(drawable.rate_alert_icon)
        binding.transactionWarningTitle.setText(string.transaction_warning_revoke_all_title)
        binding.transactionWarningText.text = withRawData(
            context.getString(
                string.transaction_warning_revoke_all_text,
                disclosure.operator.address
            ),
            disclosure.rawData
        )
        showInformationalState()
    }

    /**
     * Unknown calls always require acknowledgment, and the text shows the raw selector.
     */
    private fun showUnknownCall(disclosure: ContractCallDisclosure.UnknownCall) {
        visibility = VISIBLE
        binding.transactionWarningContainer.setBackgroundResource(drawable.transaction_info_background)
        binding.transactionWarningIcon.setImageResource(drawable.rate_alert_icon)
        binding.transactionWarningTitle.setText(string.transaction_warning_unknown_call_title)
        binding.transactionWarningText.text = withRawData(
            context.getString(
                string.transaction_warning_unknown_call_text,
                disclosure.selector,
                disclosure.contract.address
            ),
            disclosure.rawData
        )
        showAcknowledgmentState()
    }

    private fun showAcknowledgmentState() {
        // The first callback reports the current checkbox state, which is false right after a
        // setter reset it, so callers can block confirmation at once.
        requiresAcknowledgment = true
        binding.transactionWarningContainer.setBackgroundResource(drawable.verify_transaction_warning_selector)
        binding.transactionWarningCheckbox.visibility = VISIBLE
        onAcknowledgedChanged(binding.transactionWarningCheckbox.isChecked)
        binding.transactionWarningContainer.isClickable = true
        // A tap anywhere on the container toggles the checkbox and mirrors it into the selected
        // state, which drives the selector background.
        binding.transactionWarningContainer.setOnClickListener {
            binding.transactionWarningCheckbox.isChecked = !binding.transactionWarningCheckbox.isChecked
            binding.transactionWarningContainer.isSelected = binding.transactionWarningCheckbox.isChecked
            onAcknowledgedChanged(binding.transactionWarningCheckbox.isChecked)
        }
    }

    private fun showInformationalState() {
        requiresAcknowledgment = false
        binding.transactionWarningContainer.isSelected = false
        binding.transactionWarningContainer.isClickable = false
        // The listener is removed so a panel that earlier required acknowledgment can no longer be
        // toggled.
        binding.transactionWarningContainer.setOnClickListener(null)
        binding.transactionWarningCheckbox.visibility = GONE
        // Reports true, since nothing needs to be acknowledged.
        onAcknowledgedChanged(true)
    }

    private fun withRawData(text: String, rawData: String): String {
        // The result is the text, a blank line, the raw-data label, then the raw data on its own
        // line.
        return "$text\n\n${context.getString(string.transaction_warning_raw_data)}\n$rawData"
    }

    private fun formatTokenAmount(amount: BigInteger): String {
        val decimals = tokenDecimals ?: return amount.toString()
        // For example, 1500000 with 6 decimals gives 1.5. toPlainString avoids exponent notation:
        // 10^18 with 0 decimals would print as 1E+18 after stripTrailingZeros.
        return BigDecimal(amount).movePointLeft(decimals).stripTrailingZeros().toPlainString()
    }

    private fun getCheckboxStateList(blockchain: Blockchain): StateListDrawable {
        // Only the checked image is recolored with the blockchain's color.
        val checkboxChecked = ImageUtils.replaceAccentColorInVectorDrawable(
            context,
            drawable.confirm_transaction_checkbox_active,
            blockchain.color
        )
        val checkboxUnchecked = context.getDrawable(drawable.confirm_transaction_checkbox_inactive)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), checkboxChecked)
            // A StateListDrawable uses the first state that matches, and the empty state matches
            // everything, so it must be added last.
            addState(intArrayOf(), checkboxUnchecked)
        }
    }
}
