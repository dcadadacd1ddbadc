/*
 * A bottom sheet that lets the user pick an account from loaded balances and sign messageString
 * with it. The result reaches onSign as an EIP-191 Cacao Signature together with issuer. Balances
 * are requested from WCSessionRequestViewModel in onViewCreated. Their arrival selects the first
 * account, which fills the account, peer and message views, and wires the buttons. Signing goes
 * through SamsungBlockchainUtils for the SAMSUNG storage type. For other storage types, a PIN
 * dialog supplies an encrypt helper that decrypts the stored private key for a local secp256k1
 * signature. Closing the sheet without a signature reports a decline.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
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
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.BottomSheetWcAuthBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.valtatix.android.cacao.signature.SignatureType
import com.valtatix.walletkit.client.Wallet.Model.Cacao.Signature

class WCAuthBottomSheet_DISABLED(
    private val request: Any,
) : BaseBindingBottomSheet<BottomSheetWcAuthBinding>() {

    /**
     * Receives the finished Signature and the issuer string. The sheet dismisses itself right
     * after the call.
     */
    var onSign: ((Signature, String) -> Unit)? = null
    var onDecline: (() -> Unit)? = null
    var samsungFlowStarted: (() -> Unit)? = null

    private var issuer: String = ""
    /**
     * Stays empty until a signature is produced. onDismiss checks whether it is empty to decide if
     * the close counts as a decline.
     */
    private var signature: String = ""
    private var selectedAccount: ExtBalanceInfo? = null
    private var balances: List<ExtBalanceInfo>? = null
    private var viewModel: WCSessionRequestViewModel? = null

    /**
     * The text that is both shown and signed. setupPeer fills it, and onAuthSuccess dereferences
     * it with !!, so it has to be set before that call.
     */
    private var messageString: String? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetWcAuthBinding = BottomSheetWcAuthBinding.inflate(
        getThemedInflater(inflater),
        container,
        false,
    )

    private fun getSiweMessage(): String? = "TODO: Fix in Valtatix migration"

    private fun authorize() {
        // For this storage type, signing is done by SamsungBlockchainUtils with the account index
        // instead of a local key. A null result is ignored, which leaves the sheet open and
        // unsigned.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            samsungFlowStarted?.invoke()
            messageString?.let { message ->
                selectedAccount?.let { account ->
                    SamsungBlockchainUtils.sign(account.index, message) { bytes: ByteArray? ->
                        addOnResumeListener {
                            if (bytes != null) {
                                onSignatureRetrieved(bytes.toHexString().addHexPrefix())
                            }
                        }
                    }
                }
            }
            return
        }

        // For every other storage type, onAuthSuccess is registered as the correct-PIN listener
        // and receives the helper used to decrypt the key.
        AuthenticationDialogLauncher(
            R.string.sign_message_pin_title,
            R.string.sign_message_sign,
        ).apply {
            setOnCorrectPinEnteredListener(::onAuthSuccess)
        }.launch(
            requireActivity(),
            childFragmentManager,
        )
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        // Any failed step ends the method silently and leaves the sheet open. The steps are the
        // key-integrity checks, the address or stored-key lookup, signing and serialization.
        if (!KeyIntegrityUtils.isAccessKeyAlive(requireContext()) || !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) return

        val address = selectedAccount?.address?.address ?: return
        val encryptedKey = Preferences.wallet.getPrivateKey(address) ?: return
        val decryptedKey = encryptHelper.decrypt(encryptedKey).hexToByteArray()

        // The message is hashed with MessageToSign.calculateHash, and that hash is signed with the
        // decrypted key.
        val signatureBytes = MessageToSign.calculateHash(messageString!!)
            .secp256k1RecoverableSign(decryptedKey)
        if (signatureBytes == null) return

        val serialized = signatureBytes.secp256k1SerializeSignature()
        if (serialized == null) return

        // Keeps the first 64 bytes and raises the byte at index 64 by LEGACY_V_OFFSET, so a 1
        // there becomes 28. The result is a 65-byte hex signature.
        val signatureHex = serialized.copyOfRange(0, 64)
            .plus(serialized[64].plus(LEGACY_V_OFFSET).toByte())
            .toHexString()
        onSignatureRetrieved(signatureHex.addHexPrefix())
    }

    private fun onBalancesLoaded(data: List<ExtBalanceInfo>?) {
        // Only a non-empty list selects an account, and its first entry is taken. The click
        // listeners are wired on every load, even when the list is empty or null.
        val list = data?.toMutableList()
        balances = list
        list?.takeIf(List<ExtBalanceInfo>::isNotEmpty)?.let { setupSelectedAccount(it.first()) }
        setupClickListeners()
    }

    /**
     * The signature is stored first so that the dismiss which follows is not reported as a decline
     * in onDismiss. dismiss runs even when onSign is null.
     */
    private fun onSignatureRetrieved(signature: String) {
        this.signature = signature
        onSign?.invoke(
            Signature(
                SignatureType.EIP191.header,
                signature,
                messageString,
            ),
            issuer,
        ).also { dismiss() }
    }

    private fun setupClickListeners() = binding?.apply {
        // onDecline is cleared after it fires, so the dismiss that follows cannot call it a second
        // time from onDismiss.
        declineButton.setOnClickListener {
            onDecline?.invoke()
            onDecline = null
            dismiss()
        }
        signButton.setOnClickListener { authorize() }
        selectedAccountBtn.setOnClickListener {
            showSelectAccountDialog(selectedAccount?.address) { setupSelectedAccount(it) }
        }
    }

    private fun setupPeer() = binding?.apply {
        peerUrl.text = "TODO"
        peerTitle.text = getString(R.string.wc_connect_and_sign_message_title).format("TODO")
        getSiweMessage()?.let { messageString = it }
        messageToSign.text = messageString
    }

    @SuppressLint("SetTextI18n")
    private fun setupSelectedAccount(balanceInfo: ExtBalanceInfo) = binding?.apply {
        selectedAccount = balanceInfo
        CardRenderer.setImage(accountImg, balanceInfo.address)
        accountName.text = balanceInfo.accountName
        accountAddress.text = "${balanceInfo.address.address.take(6)}$DOTS${
            balanceInfo.address.address.takeLast(4)
        }"
        warning.text = getString(R.string.wc_session_request_message).format("TODO")
        setupPeer()
    }

    private fun showSelectAccountDialog(oldAddress: Address?, onItemSelected: (ExtBalanceInfo) -> Unit) {
        // Does nothing until onBalancesLoaded has stored a list.
        val balances = balances ?: return

        AccountsBottomSheet.newInstance(
            balances,
            oldAddress,
            getString(R.string.denver_select_account),
        ).apply {
            setOnItemSelectedListener {
                onItemSelected.invoke(it)
            }
        }.show(childFragmentManager)
    }

    override fun getFragmentTag(): String = WCAuthBottomSheet_DISABLED::class.java.name

    override fun onDismiss(dialog: DialogInterface) {
        // An empty signature means the sheet closed without signing, so the close is reported as a
        // decline.
        if (signature.isEmpty()) onDecline?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing getBalanceData sends each balance result to onBalancesLoaded, and that call
        // drives the rest of the view setup.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[WCSessionRequestViewModel::class].apply {
            observe(this@WCAuthBottomSheet_DISABLED, getBalanceData, ::onBalancesLoaded)

            loadBalances()
        }
    }

    companion object {

        /**
         * Added to the byte at index 64 of the serialized signature in onAuthSuccess.
         */
        private const val LEGACY_V_OFFSET = 27
        private const val DOTS = "• • •"
    }
}
