/*
 * Shows a bottom sheet where the user confirms the network, recipient and amount of a prepared
 * transfer, then authenticates, signs and broadcasts it, and animates the progress. The factories
 * put either an EVM transaction or a Solana transaction into the arguments, together with display
 * data; onViewCreated reads them back and fills both the form and the hidden progress screen.
 * Checking every box enables the confirm button. That leads through an optional contract dialog
 * and authentication to a nonce or blockhash request; view-model LiveData callbacks then sign,
 * send and save the transaction. The decrypting helper lives only from authentication until the
 * signing callback, and isTransactionSuccess tells the animation's finish listener whether to
 * switch to the success scene.
 */
package com.ralrator.mewwalletui.feature.send.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.AddressType
import com.ralrator.mewwalletbl.extension.getMessage
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.solana.Transaction
import com.ralrator.mewwalletkit.solana.VersionedTransaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.subStringEllipsized
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.ConfirmSendToContractDialog
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.LottieAnimationUtils.setColoredAnimationFromJson
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.BottomSheetVerifyTransactionBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.main.util.LottieHelper
import com.ralrator.mewwalletui.feature.main.util.TransactionFeeHelper
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.send.data.VerifySendTxData
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyTransactionViewModel
import java.math.BigInteger
import java.util.Locale

/**
 * Each factory fills only one of the two transaction keys, so after onViewCreated one of
 * transaction and sol_transaction is set and the other is null; most later branches pick a path by
 * testing which one is present or by the chain in preferences.
 */
class VerifyTransactionBottomSheet : BaseBindingBottomSheet<BottomSheetVerifyTransactionBinding>() {

    companion object {
        /**
         * Builds the EVM variant; the eip155 transaction's nonce and chainId are overwritten in
         * onNonceLoaded before it is signed.
         */
        fun newInstance(
            transaction: com.ralrator.mewwalletkit.eip.eip155.Transaction,
            sendTxData: VerifySendTxData
        ) = VerifyTransactionBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_TRANSACTION, transaction)
                putParcelable(KEY_TRANSACTION_DATA, sendTxData)
            }
        }

        /**
         * Builds the Solana variant; recentBlockhash on this transaction is filled in
         * sol_onLatestBlockhash before signing.
         */
        fun newInstance(
            transaction: Transaction,
            sendTxData: VerifySendTxData
        ) = VerifyTransactionBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SOL_TRANSACTION, transaction)
                putParcelable(KEY_TRANSACTION_DATA, sendTxData)
            }
        }

        private const val FRAGMENT_TAG = "VerifyTransactionBottomSheet"
        /**
         * Argument keys; the arguments Bundle is kept across fragment recreation, so all inputs
         * are read back from it in onViewCreated rather than kept only in fields.
         */
        private const val KEY_TRANSACTION = "transaction"
        private const val KEY_SOL_TRANSACTION = "sol_transaction"
        private const val KEY_TRANSACTION_DATA = "transaction_data"
    }

    /**
     * Created on first use; in onViewCreated that is the SEND_VERIFY_SHOWN event, so every
     * LiveData observer in createViewModel is registered from then on.
     */
    private val viewModel by lazy { createViewModel() }

    /**
     * Built on first use from the progress spinner; loadNonce and loadLatestBlockhash are its
     * first users, and both run after the view exists.
     */
    private val lottieHelper by lazy { createLottieHelper() }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var txData: VerifySendTxData

    private var onDismissListener: Function0<Unit>? = null
    /**
     * Set by onAuthSuccess and consumed by the next onNonceLoaded or sol_onLatestBlockhash, which
     * reset it to null on every path, so each signature needs a fresh authentication.
     */
    private var encryptHelper: BaseEncryptHelper? = null
    private var transaction: com.ralrator.mewwalletkit.eip.eip155.Transaction? = null
    private var sol_transaction: Transaction? = null
    private var txHash: String? = null
    /**
     * Set right after the success animation starts, and read by the animation's finish listener to
     * decide whether the success scene should replace the spinner.
     */
    private var isTransactionSuccess = false

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetVerifyTransactionBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag = FRAGMENT_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirm button stays disabled until updateOkButtonState sees every required box
        // checked; the progress layout stays hidden until signing starts.
        binding?.verifyTransactionCheckAddressButton?.isEnabled = false
        binding?.verifyProgressLayout?.isGone = true

        // Each row toggles its own checkbox, so tapping anywhere in the row counts as confirming
        // that item.
        binding?.verifyTransactionSelectedNetworkContainer?.setOnClickListener { toggleNetworkCheckbox(this@VerifyTransactionBottomSheet, it) }
        binding?.verifyTransactionRecipientContainer?.setOnClickListener { toggleRecipientCheckbox(this@VerifyTransactionBottomSheet, it) }
        binding?.verifyTransactionAmountContainer?.setOnClickListener { toggleAmountCheckbox(this@VerifyTransactionBottomSheet, it) }
        binding?.verifyTransactionContractWarningContainer?.setOnClickListener { toggleContractWarningCheckbox(this@VerifyTransactionBottomSheet, it) }

        binding?.verifyTransactionClose?.setOnClickListener { onViewCreatedSheetDismiss() }
        binding?.verifyProgressClose?.setOnClickListener { onProgressCloseClicked() }
        binding?.verifyProgressInvite?.setOnClickListener { onInviteClicked() }

        // The current chain comes from preferences, not from the transaction, so the network name,
        // icon, fee symbol and checkbox colors all follow the chosen blockchain.
        val blockchain = Preferences.persistent.blockchain
        transaction = arguments?.getParcelableSafely(KEY_TRANSACTION, com.ralrator.mewwalletkit.eip.eip155.Transaction::class.java)
        sol_transaction = arguments?.getParcelableSafely(KEY_SOL_TRANSACTION, Transaction::class.java)
        // Both factories store the display data, so the non-null assertion holds for sheets built
        // through them; a missing key throws here.
        txData = arguments?.getParcelableSafely(KEY_TRANSACTION_DATA, VerifySendTxData::class.java)!!
        // The warning row appears only for CONTRACT or TOKEN recipients, the same two cases in
        // which updateOkButtonState also requires its checkbox.
        binding?.verifyTransactionContractWarningContainer?.isVisible =
            txData.addressType == AddressType.CONTRACT ||
                    txData.addressType == AddressType.TOKEN
        binding?.verifyTransactionSelectedNetworkName?.text = blockchain.title
        binding?.verifyTransactionSelectedNetworkIcon?.setImageResource(blockchain.getBlockchainIcon())
        binding?.verifyTransactionCheckAddressButton?.clickWithDebounce { onConfirmClicked() }
        binding?.verifyTransactionCardBackground?.let {
            // The card image is keyed to the sender: the EVM from address when an EVM transaction
            // exists, otherwise the Solana fee payer's address.
            CardRenderer.setImage(it, transaction?.from.takeIf { _ -> transaction != null } ?: sol_transaction?.feePayer?.address())
        }
        binding?.verifyTransactionRecipientAddress?.text = txData.contact.addressOrEns
        // A named contact shows the name as the headline and a shortened, secondary-colored
        // address; the progress screen gets the name plus a formatted address.
        if (!txData.contact.name.isNullOrEmpty()) {
            binding?.verifyTransactionRecipientName?.isVisible = true
            binding?.verifyTransactionRecipientAddress?.setTextColor(requireContext().getColor(R.color.secondary_label))
            binding?.verifyTransactionRecipientAddress?.setTypeface(null, Typeface.NORMAL)
            val addressOrEns = txData.contact.addressOrEns
            // Shortened address: first 6 and last 4 characters
            val shortAddress = "${addressOrEns.take(6)}\u2022 \u2022 \u2022${addressOrEns.takeLast(4)}"
            binding?.verifyTransactionRecipientAddress?.text = shortAddress
            binding?.verifyTransactionRecipientName?.text = txData.contact.name
            binding?.verifyProgressName?.isVisible = true
            binding?.verifyProgressName?.text = txData.contact.name
            binding?.verifyProgressAddress?.setTextColor(requireContext().getColor(R.color.secondary_label))
            binding?.verifyProgressAddress?.text = StringUtils.formatAddress(requireContext(), txData.contact.address)
        } else {
            binding?.verifyTransactionRecipientName?.isVisible = false
            binding?.verifyTransactionRecipientAddress?.setTextColor(requireContext().getColor(R.color.primary_label))
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing sp here
            // would scale the size twice.
            binding?.verifyTransactionRecipientAddress?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_16sp)
            )
            binding?.verifyTransactionRecipientAddress?.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
            binding?.verifyProgressName?.isVisible = false
            binding?.verifyProgressAddress?.setTextColor(requireContext().getColor(R.color.primary_label))
            binding?.verifyProgressAddress?.text = txData.contact.address?.address
        }
        val contact = txData.contact
        val emoticonSize = resources.getDimension(R.dimen.dimen_32dp).toInt()
        // Both identicons derive from the contact address; the non-null assertion throws if the
        // contact has no address object.
        IdenticonHelper.setImage(binding?.verifyTransactionRecipientEmoticon, contact.address!!, emoticonSize)
        IdenticonHelper.setImage(binding?.verifyProgressNameEmoticon, contact.address!!, emoticonSize)
        binding?.verifyTransactionAmountCoins?.text =
            txData.amount.formatMoneyOrShowSmaller()
        binding?.verifyProgressAmount?.text = txData.amount.formatMoneyOrShowSmaller()
        // The fiat value is the amount times the token's price, passed with the exchange rate to
        // the currency formatter; for example 2 tokens at a price of 1500 give 3000 before the
        // rate is applied.
        binding?.verifyTransactionAmountFiat?.text =
            txData.balanceInfo.currency.formatAndShowSmallerCent(
                txData.amount.multiply(txData.balanceInfo.price),
                txData.balanceInfo.exchangeRate,
                true
            )
        // The sender is chosen the same way as for the card image above.
        binding?.verifyTransactionFromAccountAddress?.text = StringUtils.formatAddress(requireContext(), transaction?.from.takeIf { _ -> transaction != null } ?: sol_transaction?.feePayer?.address())
        binding?.verifyProgressSymbol?.text =
            txData.balanceInfo.symbol.lowercase(Locale.ENGLISH).subStringEllipsized()
        binding?.verifyTransactionFromAccountName?.text = txData.accountName
        binding?.verifyTransactionAmountSymbol?.text =
            txData.balanceInfo.symbol.lowercase(Locale.ENGLISH).subStringEllipsized()
        binding?.verifyTransactionFeeBalance?.text = txData.fee.formatMoney()
        // The fee is labeled with blockchain.token and converted with txData.defaultPrice instead
        // of balanceInfo.price, so a token transfer still shows its fee at the price of the
        // chain's own asset.
        binding?.verifyTransactionFeeFeat?.text =
            TransactionFeeHelper.getFormattedFiatFee(
                requireContext(),
                R.string.send_input_less_than,
                txData.fee.multiply(txData.defaultPrice),
                txData.balanceInfo.currency,
                txData.balanceInfo.exchangeRate
            )
        binding?.verifyTransactionFeeSymbol?.text = blockchain.token
        // When the sent asset is the default contract, the fee and the amount are the same asset
        // and are added, e.g. 1.5 + 0.002 = 1.502; for any other token only the amount is shown,
        // since the fee is in a different asset.
        binding?.verifyTransactionFeeTotalBalance?.text =
            if (txData.balanceInfo.contract.isDefault) txData.amount.add(txData.fee).formatMoneyOrShowSmaller() else txData.amount.formatMoneyOrShowSmaller()
        binding?.verifyTransactionFeeTotalSymbol?.text =
            txData.balanceInfo.symbol.subStringEllipsized()
        binding?.verifyTransactionAmountLogo?.setLogo(txData.balanceInfo.symbol, txData.balanceInfo.logo)
        binding?.verifyProgressNetworkLogo?.setLogo(txData.balanceInfo.symbol, txData.balanceInfo.logo)
        // Rows start unselected, and the button state is then recomputed from the current checkbox
        // states.
        binding?.verifyTransactionNetworkContainer?.let { updateCheckBoxState(it, false) }
        binding?.verifyTransactionRecipientContainer?.let { updateCheckBoxState(it, false) }
        binding?.verifyTransactionAmountContainer?.let { updateCheckBoxState(it, false) }
        updateOkButtonState()
        // Each checkbox gets its own StateListDrawable from a separate call, because a drawable
        // carries its state, and one instance shared across several checkboxes would mix their
        // checked states.
        binding?.verifyTransactionSelectedNetworkCheckbox?.buttonDrawable =
            getCheckboxStateList(blockchain)
        binding?.verifyTransactionRecipientCheckbox?.buttonDrawable =
            getCheckboxStateList(blockchain)
        binding?.verifyTransactionAmountCheckbox?.buttonDrawable =
            getCheckboxStateList(blockchain)
        binding?.verifyTransactionContractWarningCheckbox?.buttonDrawable =
            getCheckboxStateList(blockchain)
        // One animation holds the looping, done and failed segments that animateProgress,
        // animateSuccess and animateFail play by frame range, tinted in the chain color.
        binding?.verifyProgressSpinner?.let {
            it.setColoredAnimationFromJson(
                R.raw.lottie_loading_done_fail,
                blockchain.color
            )
        }
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_VERIFY_SHOWN)
        }
    }

    /**
     * The checked image is the active vector with its accent recolored to the chain color; the
     * states are added in order because StateListDrawable uses the first match, and the empty
     * state set matches everything, so it must come last.
     */
    private fun getCheckboxStateList(blockchain: Blockchain): StateListDrawable {
        val checkedDrawable =
            ImageUtils.replaceAccentColorInVectorDrawable(requireContext(), R.drawable.confirm_transaction_checkbox_active, blockchain.color)
        val uncheckedDrawable = requireContext().getDrawable(R.drawable.confirm_transaction_checkbox_inactive)
        val stateList = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
            addState(intArrayOf(), uncheckedDrawable)
        }
        return stateList
    }

    private fun onViewCreatedSheetDismiss() {
        dismiss()
    }

    /**
     * Dismissing here triggers onDismiss, which calls the dismiss listener only if the success
     * container is visible.
     */
    private fun onProgressCloseClicked() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_PROGRESS_GOTIT_CLICKED)
        }
        dismiss()
    }

    /**
     * Logs the invite event, then shares text that the blockchain's getString extension builds
     * from a resource key and two further strings, through the system share flow.
     */
    private fun onInviteClicked() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_PROGRESS_INVITE_CLICKED)
            val title = getString(R.string.receive_funds_address_share)
            val text = Preferences.persistent.blockchain.getString(
                it,
                "verify_progress_sharing_title",
                "https://apps.apple.com/app/apple-store/id<APP_STORE_ID>?pt=<PROVIDER_TOKEN>&ct=sharefriend&mt=8",
                "https://play.google.com/store/apps/details?id=<PLAY_STORE_APP_ID>&referrer=utm_source%3Dsharefriend"
            )
            LaunchUtils.shareText(context, title, text)
        }
    }

    /**
     * Each toggle flips its checkbox, mirrors the new value into the row's selected state and then
     * recomputes the confirm button; the same three steps repeat in the three toggles below.
     */
    private fun toggleNetworkCheckbox(sheet: VerifyTransactionBottomSheet, view: View) {
        sheet.binding?.verifyTransactionSelectedNetworkCheckbox?.isChecked = !sheet.binding?.verifyTransactionSelectedNetworkCheckbox!!.isChecked
        sheet.updateCheckBoxState(
            sheet.binding?.verifyTransactionSelectedNetworkContainer!!,
            sheet.binding?.verifyTransactionSelectedNetworkCheckbox!!.isChecked
        )
        sheet.updateOkButtonState()
    }

    private fun toggleRecipientCheckbox(sheet: VerifyTransactionBottomSheet, view: View) {
        sheet.binding?.verifyTransactionRecipientCheckbox?.isChecked = !sheet.binding?.verifyTransactionRecipientCheckbox!!.isChecked
        sheet.updateCheckBoxState(
            sheet.binding?.verifyTransactionRecipientContainer!!,
            sheet.binding?.verifyTransactionRecipientCheckbox!!.isChecked
        )
        sheet.updateOkButtonState()
    }

    private fun toggleAmountCheckbox(sheet: VerifyTransactionBottomSheet, view: View) {
        sheet.binding?.verifyTransactionAmountCheckbox!!.isChecked = !sheet.binding?.verifyTransactionAmountCheckbox!!.isChecked
        sheet.updateCheckBoxState(
            sheet.binding?.verifyTransactionAmountContainer!!,
            sheet.binding?.verifyTransactionAmountCheckbox!!.isChecked
        )
        sheet.updateOkButtonState()
    }

    private fun toggleContractWarningCheckbox(sheet: VerifyTransactionBottomSheet, view: View) {
        sheet.binding?.verifyTransactionContractWarningCheckbox!!.isChecked = !sheet.binding?.verifyTransactionContractWarningCheckbox!!.isChecked
        sheet.updateCheckBoxState(
            sheet.binding?.verifyTransactionContractWarningContainer!!,
            sheet.binding?.verifyTransactionContractWarningCheckbox!!.isChecked
        )
        sheet.updateOkButtonState()
    }

    /**
     * Switches to the progress screen and starts the loop before asking for the sender's nonce, so
     * the spinner is already running while the request is pending; the result arrives in
     * onNonceLoaded through the getNonceData observer.
     */
    private fun loadNonce() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_PROGRESS_SHOWN)
        }
        binding?.verifyProgressLayout?.isVisible = true
        // Set before any animation plays; it runs whenever a single segment ends, and only after
        // success does the flag make it show the success scene.
        lottieHelper?.finishListener = { loadNonceFinished() }
        animateProgress()
        binding?.verifyTransactionLayout?.isGone = true
        SystemBarsUtils.setNavigationBarLight(dialog?.window, requireContext().getColor(R.color.neutral_subtile))
        viewModel.loadNonce(transaction?.from!!)
    }

    /**
     * The Solana counterpart of loadNonce: the same screen switch, with the result delivered to
     * sol_onLatestBlockhash.
     */
    private fun loadLatestBlockhash() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_PROGRESS_SHOWN)
        }
        binding?.verifyProgressLayout?.isVisible = true
        lottieHelper?.finishListener = { loadLatestBlockhashFinished() }
        animateProgress()
        binding?.verifyTransactionLayout?.isGone = true
        SystemBarsUtils.setNavigationBarLight(dialog?.window, requireContext().getColor(R.color.neutral_subtile))
        viewModel.loadLatestBlockhash()
    }

    /**
     * The SAMSUNG storage type skips the PIN or biometric prompt and goes straight to loadNonce,
     * where SamsungBlockchainUtils signs without encryptHelper; every other type signs only after
     * onAuthSuccess receives a helper.
     */
    private fun openAuthenticationDialog() {
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            loadNonce()
        } else {
            AuthenticationDialogLauncher(
                R.string.verify_transaction_pin_title,
                R.string.verify_transaction_biometry_title
            ).apply {
                onCorrectPinEnteredListener = ::onAuthSuccess
            }.launch(requireActivity(), childFragmentManager)
        }
    }

    private fun updateCheckBoxState(container: ViewGroup, checked: Boolean) {
        // Mirrors the checkbox value into the row container's selected state.
        container.isSelected = checked
    }

    /**
     * Because && binds tighter than ||, the last clause reads "warning checked, or the type is
     * neither TOKEN nor CONTRACT"; for a CONTRACT recipient with network, amount and recipient
     * checked but the warning unchecked, the button stays disabled.
     */
    private fun updateOkButtonState() {
        if (binding?.verifyTransactionSelectedNetworkCheckbox!!.isChecked &&
            binding?.verifyTransactionAmountCheckbox!!.isChecked &&
            binding?.verifyTransactionRecipientCheckbox!!.isChecked &&
            (binding?.verifyTransactionContractWarningCheckbox!!.isChecked || txData.addressType != AddressType.TOKEN && txData.addressType != AddressType.CONTRACT)
        ) {
            binding?.verifyTransactionCheckAddressButton?.apply {
                isEnabled = true
                setText(R.string.verify_transaction_check_address_button)
            }
        } else {
            updateOkButtonDisabled()
        }
    }

    /**
     * Along with disabling the button, the label switches to the text that asks the user to check
     * the address and amount.
     */
    private fun updateOkButtonDisabled() {
        binding?.verifyTransactionCheckAddressButton?.isEnabled = false
        binding?.verifyTransactionCheckAddressButton?.setText(R.string.verify_transaction_check_address_and_amount)
    }

    /**
     * Called from the authentication dialog with the helper that decrypts stored keys; the work
     * moves to the UI thread, and nothing runs if the sheet has no activity at that moment.
     */
    fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        activity?.runOnUiThread { onAuthSuccessInternal() }
    }

    private fun onAuthSuccessInternal() {
        // The path is chosen from the chain currently in preferences: a blockhash request for
        // Solana, a nonce request otherwise.
        if (Preferences.persistent.blockchain.isSol) {
            loadLatestBlockhash()
        } else {
            loadNonce()
        }
    }

    /**
     * A null nonce marks the send as failed and plays the fail segment; otherwise the nonce and
     * the chainId of the current chain are set, the transaction is signed and its serialized bytes
     * are sent, with the result coming back in onRawTransactionSent.
     */
    fun onNonceLoaded(nonce: BigInteger?) {
        MewLog.d(FRAGMENT_TAG, "onNonceLoaded $nonce")
        if (nonce == null) {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_PROGRESS_FAILED)
            }
            animateFail()
        } else {
            val network: Network = MewEnvironment.current.network
            transaction?.nonce = nonce
            transaction?.chainId = BigInteger.valueOf(Preferences.persistent.blockchain.chainId.toLong())
            MewLog.d(FRAGMENT_TAG, "Transaction: $transaction")
            // With SAMSUNG storage, signing uses the account index from balanceInfo, and the
            // callback hands the raw signed bytes straight to the send request.
            if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                SamsungBlockchainUtils.sign(
                    txData.balanceInfo.index,
                    transaction!!
                ) {
                    sendRawTransactionFromSamsung(it)
                }
            } else {
                // Both the access key and the helper's key must pass the integrity check;
                // otherwise the send fails visibly, an error report is sent and the corrupted-keys
                // dialog opens.
                if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
                    Preferences.wallet.getPrivateKey(transaction?.from?.address!!)?.let {
                        // The stored private key for the sender address is decrypted to a hex
                        // string, turned into bytes and wrapped as a PrivateKey for the current
                        // network before the transaction is signed in place.
                        val privateKeyBytes = encryptHelper!!.decrypt(it).hexToByteArray()
                        transaction?.sign(PrivateKey.createWithPrivateKey(privateKeyBytes, network))
                        viewModel.sendRawTransaction(transaction?.serialize())
                    }
                } else {
                    animateFail()
                    ApplicationUtils.sendMessageToSentry(activity, "Send error because of keys")
                    getMainActivity()?.showCorruptedKeysDialog()
                }
            }
        }
        // Cleared on every path, so a repeated nonce result cannot sign a second time with the
        // same authentication.
        encryptHelper = null
    }

    private fun sendRawTransactionFromSamsung(transaction: ByteArray?) {
        viewModel.sendRawTransaction(transaction)
    }

    /**
     * A null hash plays the fail segment; otherwise the hash is kept, the success segment starts
     * and the flag is set before the transaction record is saved through the view model.
     */
    fun onRawTransactionSent(txHash: String?) {
        MewLog.d(FRAGMENT_TAG, "onRawTransactionSent $txHash")
        if (txHash == null) {
            animateFail()
        } else {
            this.txHash = txHash
            animateSuccess()
            this.isTransactionSuccess = true
            viewModel.saveTransaction(
                transaction!!,
                txHash,
                txData.amount,
                txData.balanceInfo,
                txData.contact.address!!
            )
        }
    }

    /**
     * The save result is only logged and does not change what the user sees.
     */
    fun onTransactionSaved(result: Boolean?) {
        MewLog.d(FRAGMENT_TAG, "onTransactionSaved $result")
    }

    /**
     * Runs at the end of every single segment; after the fail segment the flag is still false, so
     * only a successful send reaches the success scene.
     */
    private fun loadNonceFinished() {
        if (isTransactionSuccess) {
            VibrateUtils.hapticEffect(context)
            setSuccessScene()
        }
    }

    /**
     * Same check as loadNonceFinished, used as the finish listener on the Solana path.
     */
    private fun loadLatestBlockhashFinished() {
        if (isTransactionSuccess) {
            VibrateUtils.hapticEffect(context)
            setSuccessScene()
        }
    }

    /**
     * For CONTRACT or TOKEN recipients, an extra confirmation comes first: accepting continues to
     * authentication, and declining closes this whole sheet.
     */
    private fun onConfirmClicked() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_VERIFY_CONFIRM_CLICKED)
        }
        if (txData.addressType == AddressType.CONTRACT || txData.addressType == AddressType.TOKEN) {
            ConfirmSendToContractDialog.newInstance(
                requireContext(),
                { openAuthenticationDialog() },
                { dismiss() }
            ).show(childFragmentManager)
        } else {
            openAuthenticationDialog()
        }
    }

    /**
     * No-op click handlers that onWhitelistCheck puts on the rows in place of the toggles, so
     * tapping those rows no longer changes anything.
     */
    private fun ignoreWhitelistClickThree(view: View) {
    }

    private fun ignoreWhitelistClickTwo(view: View) {
    }

    private fun ignoreWhitelistClickOne(view: View) {
    }

    /**
     * A null result returns null and changes nothing; true hides the whitelist error and shows the
     * recipient checkbox; false shows the error, hides the recipient name and checkbox, swaps the
     * three row handlers for no-ops, unchecks all three boxes and disables the button.
     */
    fun onWhitelistCheck(existsInWhiteList: Boolean?): Unit? {
        if (existsInWhiteList != null) {
            binding?.verifyTransactionRecipientAddressError?.isGone = existsInWhiteList
            binding?.whitelistErrorImage?.isGone = existsInWhiteList
            binding?.verifyTransactionRecipientCheckbox?.isVisible = existsInWhiteList
            if (!existsInWhiteList) {
                binding?.verifyTransactionRecipientName?.isGone = true
                binding?.verifyTransactionRecipientContainer?.setOnClickListener(::ignoreWhitelistClickOne)
                binding?.verifyTransactionAmountContainer?.setOnClickListener(::ignoreWhitelistClickTwo)
                binding?.verifyTransactionSelectedNetworkContainer?.setOnClickListener(::ignoreWhitelistClickThree)
                binding?.verifyTransactionRecipientCheckbox?.isChecked = false
                binding?.verifyTransactionAmountCheckbox?.isChecked = false
                binding?.verifyTransactionSelectedNetworkCheckbox?.isChecked = false
                binding?.verifyTransactionRecipientContainer?.let { updateCheckBoxState(it, false) }
                binding?.verifyTransactionAmountContainer?.let { updateCheckBoxState(it, false) }
                binding?.verifyTransactionSelectedNetworkContainer?.let { updateCheckBoxState(it, false) }
                updateOkButtonDisabled()
            }
            return Unit
        }
        return null
    }

    /**
     * A null failure is ignored; otherwise it is reported and the throwable's message is shown on
     * the progress screen.
     */
    private fun onFailure(error: Failure?) {
        error?.let {
            ApplicationUtils.sendFailureToSentry(activity, it, "Send error")
            binding?.verifyProgressError?.text = it.throwable?.getMessage()
        }
    }

    /**
     * The dismiss listener fires only when the success container is visible, which happens only
     * after setSuccessScene; a cancel or a failed send closes the sheet without calling it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (binding?.verifyProgressSuccessContainer?.isVisible == true) {
            onDismissListener?.invoke()
        }
        super.onDismiss(dialog)
    }

    /**
     * Returns null if the view binding is gone, and every caller goes through safe calls on
     * lottieHelper.
     */
    private fun createLottieHelper(): LottieHelper? {
        return binding?.verifyProgressSpinner?.let { LottieHelper(it) }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it lives across
     * configuration changes, and each LiveData is wired to its handler here once, on first access.
     */
    private fun createViewModel(): VerifyTransactionViewModel {
        return ViewModelProvider(this)[VerifyTransactionViewModel::class.java].apply {
            observe(getNonceData, ::onNonceLoaded)
            observe(sendRawTransactionData, ::onRawTransactionSent)
            observe(saveTransactionData, ::onTransactionSaved)
            observe(failureData, ::onFailure)
            observe(whiteListResult, ::onWhitelistCheck)
            observe(sol_getLatestBlockhashData, ::sol_onLatestBlockhash)
            observe(sol_sendTransactionData, ::sol_onTransactionSent)
        }
    }

    /**
     * Frame ranges in the animation loaded in onViewCreated: 0 to 105 loops while waiting, 106 to
     * 120 plays once on success, and 121 to 134 plays once on failure.
     */
    private fun animateProgress() = lottieHelper?.loop(0, 105)

    private fun animateSuccess() = lottieHelper?.single(106, 120)

    private fun animateFail() = lottieHelper?.single(121, 134)

    private fun setSuccessScene() {
        // Returns early if the fragment is already detached.
        val context = context ?: return
        val constraintSet = ConstraintSet()
        // The cloned constraints swap the info container for the success container;
        // beginDelayedTransition must run before applyTo so that the layout change is animated
        // instead of applied at once.
        constraintSet.clone(binding?.verifyProgressScene)
        constraintSet.setVisibility(R.id.verify_progress_info_container, View.INVISIBLE)
        constraintSet.setVisibility(R.id.verify_progress_success_container, View.VISIBLE)
        val transition = TransitionInflater.from(context).inflateTransition(R.transition.transition_send_success)
        binding?.verifyProgressScene?.let {
            TransitionManager.beginDelayedTransition(it, transition)
        }
        constraintSet.applyTo(binding?.verifyProgressScene)
        viewModel.submitEvent(context, AnalyticsEvent.Id.SEND_PROGRESS_SUCCESS)
    }

    /**
     * A null blockhash marks the send as failed; otherwise the blockhash is set, and the fee
     * payer's stored key is decrypted and used to sign a VersionedTransaction built from the
     * legacy transaction, whose serialized bytes go to sol_sendTransaction, with the result
     * arriving in sol_onTransactionSent.
     */
    fun sol_onLatestBlockhash(latestBlockhash: String?) {
        MewLog.d(FRAGMENT_TAG, "sol_onLatestBlockhash $latestBlockhash")
        if (latestBlockhash == null) {
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_PROGRESS_FAILED)
            }
            animateFail()
        } else {
            sol_transaction?.recentBlockhash = latestBlockhash
            MewLog.d(FRAGMENT_TAG, "sol_Transaction: $sol_transaction")
            if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
                Preferences.wallet.getPrivateKey(sol_transaction?.feePayer?.address()?.address!!)?.let {
                    val privateKeyBytes = encryptHelper!!.decrypt(it).hexToByteArray()
                    val tx = VersionedTransaction.fromTransaction(sol_transaction!!)
                    tx.sign(PrivateKey.createWithPrivateKey(privateKeyBytes, Network.SOLANA))
                    viewModel.sol_sendTransaction(tx.serialize())
                }
            } else {
                animateFail()
                ApplicationUtils.sendMessageToSentry(activity, "Send error because of keys")
                getMainActivity()?.showCorruptedKeysDialog()
            }
        }
        // Cleared on every path, as on the nonce path, so each signature needs a new
        // authentication.
        encryptHelper = null
    }

    /**
     * Mirrors onRawTransactionSent, saving the record with the fee payer's address as the sender.
     */
    fun sol_onTransactionSent(txHash: String?) {
        MewLog.d(FRAGMENT_TAG, "sol_onTransactionSent $txHash")
        if (txHash == null) {
            animateFail()
        } else {
            this.txHash = txHash
            animateSuccess()
            this.isTransactionSuccess = true
            viewModel.sol_saveTransaction(
                txHash,
                sol_transaction!!.feePayer!!.address()!!,
                txData.contact.address!!,
                txData.amount,
                txData.balanceInfo
            )
        }
    }

    fun getOnDismissListener(): Function0<Unit>? {
        return onDismissListener
    }

    /**
     * The listener is called from onDismiss, and only after a successful send has shown the
     * success scene.
     */
    fun setOnDismissListener(onDismissListener: Function0<Unit>?) {
        this.onDismissListener = onDismissListener
    }
}
