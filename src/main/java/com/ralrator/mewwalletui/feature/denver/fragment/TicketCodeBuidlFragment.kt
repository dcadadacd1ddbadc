/*
 * Lets the user enter a ticket code by typing, scanning or pasting, then asks ClaimBuidlViewModel
 * for a message to sign, using that code and the address passed in the arguments. The view model's
 * two observed outputs decide the next step: a signing message opens ClaimBuidlBottomSheet, and an
 * error opens ClaimBuidlErrorBottomSheet. A successful claim in the sheet closes this fragment and
 * returns the token count. orderId, which the text watcher keeps current, and address are shared
 * by every request. viewModel is assigned in onViewCreated, so no request may run before that.
 */
package com.ralrator.mewwalletui.feature.denver.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.single
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentTicketCodeBuidlBinding
import com.ralrator.mewwalletui.feature.denver.ClaimBuidlErrorType
import com.ralrator.mewwalletui.feature.denver.dialog.ClaimBuidlBottomSheet
import com.ralrator.mewwalletui.feature.denver.dialog.ClaimBuidlErrorBottomSheet
import com.ralrator.mewwalletui.feature.denver.viewmodel.ClaimBuidlViewModel

class TicketCodeBuidlFragment : BaseBindingActivityFragment<FragmentTicketCodeBuidlBinding>() {

    /**
     * Remains null if the argument cannot be read, and then callGetMessage sends nothing.
     */
    private var address: Address? = null
    private lateinit var viewModel: ClaimBuidlViewModel
    /**
     * Mirrors the input text on every change and is sent as the order id to both the view model
     * and the claim sheet.
     */
    private var orderId: String = ""

    companion object {

        const val EXTRA_SELECTED_ADDRESS = "extra_selected_address"

        /**
         * The address is stored under EXTRA_SELECTED_ADDRESS and read back in onViewCreated.
         */
        fun newInstance(address: Address): TicketCodeBuidlFragment {
            return TicketCodeBuidlFragment().apply {
                arguments = bundleOf(EXTRA_SELECTED_ADDRESS to address)
            }
        }
    }

    private fun callGetMessage(doRegistration: Boolean) {
        // Request is posted with a short delay on the main thread
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // address and orderId are read when the delayed runnable runs, not when it is posted,
            // so an edit made during the delay is what gets sent.
            address?.address?.let {
                viewModel.getClaimBuidlMessage(orderId, it, doRegistration)
            }
        }, 100)
    }

    /**
     * Resets the claim button from the loading state set by its click handler before the error
     * sheet is shown.
     */
    private fun onErrorReceived(errorType: ClaimBuidlErrorType) {
        binding?.ticketCodeClaim?.showNormal()

        ClaimBuidlErrorBottomSheet
            .newInstance(errorType)
            .show(childFragmentManager)
    }

    /**
     * The sheet reports a successful claim back through onBuidlClaimed.
     */
    private fun onMessageToSignReceived(message: String) {
        binding?.ticketCodeClaim?.showNormal()

        ClaimBuidlBottomSheet
            .newInstance(address, message, orderId)
            .apply { this.onBuidlClaimed = { onBuidlClaimed(it) } }
            .show(childFragmentManager)
    }

    /**
     * Hands the claimed amount to the caller under "key_claimed_tokens" as it closes.
     */
    private fun onBuidlClaimed(claimedTokens: Long) {
        close(
            bundleOf(
                "key_claimed_tokens" to claimedTokens
            )
        )
    }

    private fun openTicketScanner() {
        // setText fires the text watcher, so a scanned code updates orderId and the button state
        // just as typing does; a null result clears the field.
        addFragment(TicketCodeScanFragment.newInstance()) { res ->
            val single = res.single as String?
            binding?.ticketCodeEt?.setText(single)
        }
    }

    private fun pasteTicketCode(binding: FragmentTicketCodeBuidlBinding) {
        // Nothing changes when the clipboard has no text; the cursor is moved to the end of the
        // pasted code.
        ClipboardUtils.getText(requireContext())?.trim()?.let {
            binding.ticketCodeEt.setText(it)
            binding.ticketCodeEt.setSelection(binding.ticketCodeEt.length())
        }
    }

    private fun showMockRegistrationDialog() {
        val dialogParams = YesNoDialog.Params("Do you want to register this ticket?")
        YesNoDialog
            .newInstance(dialogParams)
            .apply {
                okListener = {
                    callGetMessage(true)
                }
                cancelListener = {
                    callGetMessage(false)
                }
            }
            .show(childFragmentManager)
    }

    override fun onBackPressed(): Boolean {
        // Moving focus to the title takes it away from the input, which lets the focus listener
        // hide the keyboard buttons.
        binding?.ticketCodeTitle?.requestFocus()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before any request can be made, so no result is missed.
        viewModel = ViewModelProvider(this)[ClaimBuidlViewModel::class.java].apply {
            observe(getMessageToSign, ::onMessageToSignReceived)
            observe(getError, ::onErrorReceived)
        }

        address = arguments?.getParcelableSafely(EXTRA_SELECTED_ADDRESS, Address::class.java)

        binding?.apply {
            ticketCodeBack.setOnClickListener {
                close()
            }

            ticketCodeClaim.apply {
                // The button starts disabled and only the text watcher enables it.
                isEnabled = false
                text = getString(R.string.denver_claim_button_text)

                clickWithDebounce {
                    showLoading(getString(R.string.denver_claim_button_loading_text))

                    KeyboardUtils.hideKeyboard(ticketCodeClaim)
                    callGetMessage(false)
                }
            }

            ticketCodeEt.apply {
                addTextChangedListener(object : TextWatcher {

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // For example, "123456789" (9 characters) enables the claim button, while
                        // an empty field or a 14-character code disables it.
                        orderId = s.toString()
                        val orderIdCount = orderId.length
                        // Claim is allowed only for codes of 9 to 13 characters
                        binding?.ticketCodeClaim?.isEnabled = orderIdCount in 9..13
                    }
                })
            }

            // The keyboard helper buttons are shown only while the input has focus.
            ticketCodeEt.setOnFocusChangeListener { _, isFocus ->
                ticketCodeKeyboardButtonsContainer.isVisible = isFocus
            }

            ticketCodeScanButton.clickWithDebounce { openTicketScanner() }
            // this here is the binding from the enclosing apply.
            ticketCodePasteButton.clickWithDebounce { pasteTicketCode(this) }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentTicketCodeBuidlBinding {
        return FragmentTicketCodeBuidlBinding.inflate(inflater, container, attachToRoot)
    }
}
