/*
 * Shows a bottom sheet that asks the user to approve signing a message for a connected peer, then
 * signs it and hands the hex signature to onSign. onViewCreated reads the arguments that
 * newInstance packed, fills in the peer, network and message views, and asks the view model for
 * balances. The account that matches the requested address is then shown and remembered. Pressing
 * sign takes one of two paths: if the key storage type is SAMSUNG it calls SamsungBlockchainUtils,
 * otherwise it opens a PIN dialog whose success callback decrypts the stored private key and signs
 * locally. The signature field is shared state, and onDismiss reports a decline only while it is
 * still empty.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.bumptech.glide.Glide
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip712.Eip712Utils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetWcSignMessageBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.nio.charset.Charset

class WCSignMessageBottomSheet : BaseBindingBottomSheet<BottomSheetWcSignMessageBinding>() {

    companion object {
        private const val KEY_PEER_LOGO = "KEY_PEER_LOGO"
        private const val KEY_PEER_URL = "KEY_PEER_URL"
        private const val KEY_PEER_NAME = "KEY_PEER_NAME"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_CHAIN_ID = "KEY_CHAIN_ID"
        private const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val KEY_TYPED_DATA = "KEY_TYPED_DATA"

        /**
         * isTypedData selects EIP-712 hashing instead of personal-message hashing. Every value
         * goes into the arguments bundle, so it is read back in onViewCreated rather than through
         * fields.
         */
        fun newInstance(
            peerLogo: String?,
            peerUrl: String,
            peerName: String,
            message: String,
            chainId: String,
            address: String,
            isTypedData: Boolean = false
        ): WCSignMessageBottomSheet {
            return WCSignMessageBottomSheet().apply {
                arguments = bundleOf(
                    KEY_PEER_LOGO to peerLogo,
                    KEY_PEER_URL to peerUrl,
                    KEY_PEER_NAME to peerName,
                    KEY_MESSAGE to message,
                    KEY_CHAIN_ID to chainId,
                    KEY_ADDRESS to address,
                    KEY_TYPED_DATA to isTypedData
                )
            }
        }
    }

    /**
     * onSign receives a 0x-prefixed hex signature. A callback left null is simply skipped, so
     * callers should set these right after newInstance.
     */
    var onSign: ((String) -> Unit)? = null
    var onDecline: (() -> Unit)? = null
    var samsungFlowStarted: (() -> Unit)? = null

    private var viewModel: WCSessionRequestViewModel? = null
    private lateinit var messageString: String
    private lateinit var address: String
    private var balanceInfo: ExtBalanceInfo? = null
    private var balances: List<ExtBalanceInfo>? = null
    /**
     * Stays empty until a signature is produced, and onDismiss treats empty as declined.
     */
    private var signature: String = ""
    private var isTypedData: Boolean = false

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetWcSignMessageBinding.inflate(getThemedInflater(inflater), container, false)

    override fun getFragmentTag(): String = WCSignMessageBottomSheet::class.java.name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to empty strings and false, so the lateinit fields are
        // always set before any click can use them.
        messageString = arguments?.getString(KEY_MESSAGE) ?: ""
        address = arguments?.getString(KEY_ADDRESS) ?: ""
        isTypedData = arguments?.getBoolean(KEY_TYPED_DATA) ?: false
        val peerLogo = arguments?.getString(KEY_PEER_LOGO)
        val peerUrl = arguments?.getString(KEY_PEER_URL)
        val peerName = arguments?.getString(KEY_PEER_NAME)
        setupPeer(peerLogo, peerUrl, peerName, messageString)
        // The chain id is compared as a string with each Blockchain's chainId, so "1" matches
        // chainId 1. An unknown id leaves the network views untouched.
        val network = arguments?.getString(KEY_CHAIN_ID)?.let { chainId ->
            Blockchain.values().firstOrNull { it.chainId.toString() == chainId }
        }
        network?.let(::setupSelectedChain)

        setupClickListeners()

        // Balances arrive asynchronously through the observer. Until onBalancesLoaded finds a
        // match, balanceInfo is null.
        viewModel = ViewModelProvider(this@WCSignMessageBottomSheet).get<WCSessionRequestViewModel>().also {
            observe(it.getBalanceData, ::onBalancesLoaded)
            it.loadBalances()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The decline button, a swipe and the dismiss after signing all end up here. Only a
        // dismissal without a signature calls onDecline.
        if (signature.isEmpty()) {
            onDecline?.invoke()
        }
        super.onDismiss(dialog)
    }

    private fun setupPeer(logo: String?, url: String?, name: String?, message: String?): BottomSheetWcSignMessageBinding? {
        return binding?.apply {
            Glide.with(requireContext())
                .load(logo)
                .circleCrop()
                .into(peerLogoImg)
            peerUrl.setText(url)
            peerTitle.setText(String.format(getString(R.string.wc_sign_message_title), name))

            // Plain messages arrive hex encoded, typed data is shown as is
            val parsedMsg = if (isTypedData) {
                message
            }
            else {
                message?.hexToByteArray()?.let {
                    String(it, Charset.forName("UTF-8"))
                }
            }

            // If the hex decoding gives null, the raw message string is displayed instead.
            messageToSign.setText(StringUtils.sanitizeRTLOLTLO(parsedMsg ?: message))
        }
    }

    private fun setupSelectedChain(blockchain: Blockchain): BottomSheetWcSignMessageBinding? {
        return binding?.apply {
            networkIcon.setImageResource(blockchain.getNetworkIcon())
            networkName.setText(blockchain.title)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupSelectedAccount(selectedAccount: ExtBalanceInfo): BottomSheetWcSignMessageBinding? {
        return binding?.apply {
            balanceInfo = selectedAccount

            CardRenderer.setImage(accountImg, selectedAccount.address)
            accountName.setText(selectedAccount.accountName)
            // For a 42-character address, only the first 6 and last 4 characters are kept around
            // the dotted separator.
            val firstPart = selectedAccount.address.address.take(6)
            val secondPart = selectedAccount.address.address.takeLast(4)
            accountAddress.text = "$firstPart• • •$secondPart"
        }
    }

    private fun setupClickListeners(): BottomSheetWcSignMessageBinding? {
        return binding?.apply {
            declineButton.setOnClickListener {
                dismiss()
            }
            signButton.setOnClickListener { authorize() }
        }
    }

    private fun onBalancesLoaded(loadedBalances: List<ExtBalanceInfo>?) {
        // Matching ignores case, so checksummed and lowercase forms of one address match. The
        // first match wins, and with no match nothing is selected.
        this.balances = loadedBalances?.toMutableList()?.also {
            it.firstOrNull { it.address.address.equals(address, true) }?.let(::setupSelectedAccount)
        }
    }

    private fun authorize() {
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            samsungFlowStarted?.invoke()
            // The account index comes from the matched balance. When none is matched, the method
            // returns here without a sign request, after samsungFlowStarted has already been
            // called.
            SamsungBlockchainUtils.sign(balanceInfo?.index ?: return, messageString) { result: ByteArray? ->
                // Deliver the signature only once the fragment is resumed again
                addOnResumeListener {
                    // A null result delivers nothing, so the sheet stays open with an empty
                    // signature.
                    if (result != null) {
                        onSignatureRetrieved(result.toHexString().addHexPrefix())
                    }
                }
            }
        }
        else {
            val launcher = AuthenticationDialogLauncher(
                R.string.sign_message_pin_title,
                R.string.sign_message_sign
            )
            // Runs only after the correct PIN is entered and receives the helper needed to decrypt
            // the stored key.
            launcher.onCorrectPinEnteredListener = ::onAuthSuccess
            launcher.launch(requireActivity(), childFragmentManager)
        }
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        // If either key integrity check fails, signing stops without a signature or a callback,
        // and the sheet stays open.
        if (!KeyIntegrityUtils.isAccessKeyAlive(requireContext()) ||
            !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            return
        }
        // The key is looked up by the matched account's address, falling back to the address
        // argument. No stored key means nothing is signed.
        val encryptedKey = Preferences.wallet.getPrivateKey(balanceInfo?.address?.address ?: address) ?: return
        val privateKey = encryptHelper.decrypt(encryptedKey).hexToByteArray()
        // Typed data is hashed from its JSON string with Eip712Utils. A plain message is
        // hex-decoded first and then hashed with hashPersonalMessage, so the message must be hex
        // here as well as in setupPeer.
        val hash = if (isTypedData) Eip712Utils.getHash(messageString)
        else messageString.hexToByteArray().hashPersonalMessage()
        val sign = hash.secp256k1RecoverableSign(privateKey)?.secp256k1SerializeSignature() ?: return
        // r and s followed by the recovery id shifted by 27
        val signature = (sign.copyOfRange(0, 64) + (sign[64] + 27).toByte()).toHexString().addHexPrefix()
        onSignatureRetrieved(signature)
    }

    private fun onSignatureRetrieved(signature: String) {
        // The signature is stored before dismiss so that onDismiss sees it is non-empty and does
        // not also call onDecline.
        this.signature = signature
        onSign?.invoke(signature)
        dismiss()
    }

    /**
     * Builds a plain platform alert with a fixed title. onDialogDismiss runs only when OK is
     * pressed, not when the dialog is cancelled some other way.
     */
    private fun showSamsungDialog(message: String, onDialogDismiss: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Samsung Blockchain Logs")
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
            onDialogDismiss()
        }
        builder.show()
    }
}
