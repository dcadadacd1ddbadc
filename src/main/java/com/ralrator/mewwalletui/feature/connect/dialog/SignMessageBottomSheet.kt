/*
 * Gets the user's approval to sign a message, then signs it. newInstance packs the address,
 * account index, message, title, account name and kind into the arguments bundle, and lazy
 * properties read them back. onViewCreated fills in the preview, and the OK button calls
 * authorize, which either signs through the Samsung keystore or asks for a PIN and signs with the
 * decrypted local key. Both paths finish in onSigned or onFailed, and each of these sets signature
 * before dismissing. That lets onDismiss report a decline only when the sheet is closed with no
 * result.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip712.Eip712Utils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetSignMessageBinding

/**
 * Bundle keys written by newInstance. The lazy properties and onViewCreated read them back.
 */
private const val EXTRA_NAME = "name"
private const val EXTRA_KIND = "kind"
private const val EXTRA_ADDRESS = "address"
private const val EXTRA_INDEX = "index"
private const val EXTRA_ACCOUNT_NAME = "account_name"
private const val EXTRA_MESSAGE = "message"

private const val TAG = "SignMessageBottomSheet"

/**
 * Sheet that asks the user to sign a message for a dapp: eth_sign and personal_sign messages are
 * signed over their EIP-191 hash ([MessageToSign.hash]), typed data over its EIP-712 hash. The
 * signature goes out as 0x-hex r || s || v (v = 27 or 28) through the listener set with
 * [setOnMessageSigned]; closing the sheet without a signature reports a decline.
 */
class SignMessageBottomSheet : BaseBindingBottomSheet<BottomSheetSignMessageBinding>() {

    /**
     * The kind is stored in the bundle by its name and restored with valueOf, so renaming a
     * constant breaks sheets whose arguments were saved under the old name.
     */
    enum class MessageKind { ETH_SIGN, PERSONAL, TYPED_DATA }

    companion object {
        /**
         * The index is used only by the Samsung signing path. The name becomes the sheet title.
         */
        fun newInstance(
            address: Address,
            index: Int,
            message: MessageToSign,
            name: String,
            accountName: String? = null,
            kind: MessageKind = MessageKind.PERSONAL
        ): SignMessageBottomSheet = SignMessageBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_ADDRESS to address,
                EXTRA_INDEX to index,
                EXTRA_MESSAGE to message,
                EXTRA_NAME to name,
                EXTRA_ACCOUNT_NAME to accountName,
                EXTRA_KIND to kind.name
            )
        }
    }

    private var onMessageSigned: ((String) -> Unit)? = null
    private var onMessageDeclined: (() -> Unit)? = null
    private var onMessageError: ((String) -> Unit)? = null
    /**
     * Stays null until signing ends. onSigned stores the hex signature and onFailed stores "", so
     * null means "no result yet".
     */
    private var signature: String? = null

    /**
     * The !! throws if the sheet is created without the arguments that newInstance sets.
     */
    private val address: Address by lazy { arguments?.getParcelableSafely(EXTRA_ADDRESS, Address::class.java)!! }
    private val message: MessageToSign by lazy { arguments?.getParcelableSafely(EXTRA_MESSAGE, MessageToSign::class.java)!! }
    /**
     * A missing kind is treated as PERSONAL.
     */
    private val kind: MessageKind by lazy {
        MessageKind.valueOf(arguments?.getString(EXTRA_KIND) ?: MessageKind.PERSONAL.name)
    }

    fun setOnMessageSigned(listener: (String) -> Unit) {
        onMessageSigned = listener
    }

    fun setOnMessageDeclined(listener: () -> Unit) {
        onMessageDeclined = listener
    }

    fun setOnMessageError(listener: (String) -> Unit) {
        onMessageError = listener
    }

    /**
     * attachToRoot is ignored and false is always passed, so the base class attaches the view. The
     * themed inflater applies the sheet's theme to the inflated layout.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetSignMessageBinding.inflate(getThemedInflater(inflater), container, false)

    override fun getFragmentTag(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            signMessageTitle.text = arguments?.getString(EXTRA_NAME) ?: getString(R.string.sign_message_title)
            signMessageRawPayloadTitle.setText(R.string.sign_message_raw_payload_title)
            signMessageRawPayload.text = StringUtils.sanitizeRTLOLTLO(message.text)
            // Only eth_sign carries a bare hash that the user cannot read.
            signMessageWarningContainer.isVisible = kind == MessageKind.ETH_SIGN
            signMessageWarningText.setText(R.string.sign_message_warning_text)
            // The layout also has token, deposit, fee and transaction-warning sections, and all of
            // them are hidden for a message.
            signMessageTokenContainer.isVisible = false
            signMessageDeposit.isVisible = false
            signMessageFeeData.isVisible = false
            signMessageTransactionWarning.isVisible = false
            // The network shown comes from the stored blockchain preference, not from the request.
            val blockchain = Preferences.persistent.blockchain
            signMessageNetworkIcon.setImageResource(blockchain.getNetworkIcon())
            signMessageNetworkName.text = blockchain.title
            signMessageOk.setOnClickListener { authorize() }
            // Decline and close only dismiss, and the decline itself is reported from onDismiss.
            signMessageDecline.setOnClickListener { dismiss() }
            signMessageClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * Runs on every dismissal, including the ones triggered by onSigned and onFailed. The null
     * check keeps those from also reporting a decline.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (signature == null) {
            onMessageDeclined?.invoke()
        }
        super.onDismiss(dialog)
    }

    private fun authorize() {
        // The Samsung path needs no PIN and signs message.text using the account index. If the
        // index is missing, getInt returns 0.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            val index = arguments?.getInt(EXTRA_INDEX) ?: 0
            SamsungBlockchainUtils.sign(index, message.text) { result: ByteArray? ->
                addOnResumeListener {
                    // A Samsung result is sent as returned, prefixed with 0x, with none of the v
                    // adjustment done in onAuthSuccess.
                    if (result != null) onSigned(result.toHexString().addHexPrefix())
                    else onFailed("Message signing failed")
                }
            }
        } else {
            // On the PIN path, a correct PIN passes an encrypt helper to onAuthSuccess, which does
            // the signing.
            val launcher = AuthenticationDialogLauncher(R.string.sign_message_pin_title, R.string.sign_message_sign)
            launcher.onCorrectPinEnteredListener = ::onAuthSuccess
            launcher.launch(requireActivity(), childFragmentManager)
        }
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        // When the keys are corrupted, this returns without calling onSigned or onFailed.
        // signature stays null, so closing the sheet afterwards reports a decline.
        if (!KeyIntegrityUtils.isAccessKeyAlive(requireContext()) || !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            mainActivity?.showCorruptedKeysDialog()
            return
        }
        // The key is stored encrypted per address. It is decrypted and then read as hex bytes. A
        // missing key becomes a failure instead of a decline.
        val privateKey = Preferences.wallet.getPrivateKey(address.address)
            ?.let { encryptHelper.decrypt(it) }
            ?.hexToByteArray()
            ?: return onFailed("No key for ${address.address}")
        val hash = runCatching {
            // Typed data always uses the EIP-712 hash of the text. Any other kind uses the
            // precomputed hash, unless that hash is empty, in which case it also falls back to the
            // EIP-712 hash. Parse or hash errors are logged and reported through onFailed.
            if (kind == MessageKind.TYPED_DATA || message.hash.isEmpty()) Eip712Utils.getHash(message.text)
            else message.hash.hexToByteArray()
        }.getOrElse {
            MewLog.e(TAG, "Cannot hash the message", it)
            return onFailed(it.message ?: "Invalid message")
        }
        val sign = hash.secp256k1RecoverableSign(privateKey)?.secp256k1SerializeSignature()
            ?: return onFailed("Message signing failed")
        // Bytes 0 to 63 are r || s, and byte 64 is the recovery id, which is moved up by 27. For
        // example, a recovery id of 1 becomes 28, or 0x1c.
        onSigned((sign.copyOfRange(0, 64) + (sign[64] + 27).toByte()).toHexString().addHexPrefix())
    }

    private fun onSigned(signature: String) {
        // Set before dismiss so that onDismiss sees a result and does not report a decline.
        this.signature = signature
        onMessageSigned?.invoke(signature)
        dismiss()
    }

    private fun onFailed(error: String) {
        // Reported as an error, not as a decline.
        signature = ""
        onMessageError?.invoke(error)
        dismiss()
    }
}
