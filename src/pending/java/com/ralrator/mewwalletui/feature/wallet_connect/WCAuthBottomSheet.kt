/*
 * Shows a WalletConnect auth request as a bottom sheet and lets the user sign its formatted
 * message with one of their accounts. onViewCreated loads balances through the view model, and
 * onBalancesLoaded picks the first account. That choice builds the issuer and message text and
 * wires the buttons. Signing goes either through the Samsung keystore or through a PIN dialog
 * followed by local secp256k1 signing. Both paths end in onSignatureRetrieved, which reports the
 * result and dismisses. Any dismissal without a signature or an explicit decline is reported
 * through onDecline.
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
import com.walletconnect.android.cacao.signature.SignatureType
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet

class WCAuthBottomSheet(
    private val request: Wallet.Model.AuthRequest
) : BaseBindingBottomSheet<BottomSheetWcAuthBinding>() {
    private lateinit var viewModel: WCSessionRequestViewModel
    private var selectedAccount: ExtBalanceInfo? = null
    private var messageString: String? = null
    /**
     * Stays empty until a signature arrives; onDismiss reads this to tell a signed close from an
     * abandoned one.
     */
    private var signature: String = ""
    /**
     * Filled by getSiweMessage and handed to onSign together with the signature.
     */
    private var issuer: String = ""
    /**
     * Lets onDismiss skip a second onDecline call after the decline button has already reported
     * one.
     */
    private var declineReported = false
    var onSign: ((Wallet.Model.Cacao.Signature, iss: String) -> Unit)? = null
    var onDecline: (() -> Unit)? = null
    var samsungFlowStarted: (() -> Unit)? = null
    /**
     * Kept so the account picker can offer the same list that onBalancesLoaded received.
     */
    private var balances: List<ExtBalanceInfo>? = null

    /**
     * Picks the signing path from the stored key storage type. The Samsung path does nothing
     * unless both a message and an account are set, and a null result from it yields no signature.
     */
    private fun authorize() {
        when (Preferences.main.storageType) {
            KeysStorageType.SAMSUNG -> {
                samsungFlowStarted?.invoke()
                messageString?.let { message ->
                    selectedAccount?.let {
                        SamsungBlockchainUtils.sign(it.index, message) { result ->
                            addOnResumeListener {
                                result?.let {
                                    onSignatureRetrieved(
                                        result.toHexString().addHexPrefix()
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val authPinDialog = AuthenticationDialogLauncher(
                    R.string.sign_message_pin_title,
                    R.string.sign_message_sign
                )
                // The PIN dialog passes its BaseEncryptHelper to onAuthSuccess, which decrypts the
                // key.
                authPinDialog.setOnCorrectPinEnteredListener { onAuthSuccess(it) }
                authPinDialog.launch(requireActivity(), childFragmentManager)
            }
        }
    }

    override fun getFragmentTag(): String {
        return javaClass.name
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetWcAuthBinding {
        // Always passes false for attaching, whatever attachToRoot says.
        return BottomSheetWcAuthBinding.inflate(getThemedInflater(inflater), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[WCSessionRequestViewModel::class.java]
        observe(this, viewModel.getBalanceData, ::onBalancesLoaded)
        this.viewModel = viewModel
        // Called after observe is registered, so the loaded list reaches onBalancesLoaded.
        viewModel.loadBalances()
    }

    private fun getSiweMessage(): String? {
        val chainId = request.payloadParams.chainId
        // Builds the issuer as "did:pkh:" followed by the chain id and the account address. With
        // no account selected, the text "null" takes the address's place.
        issuer = "did:pkh:$chainId:${selectedAccount?.address}"
        val formatMessage = Wallet.Params.FormatMessage(request.payloadParams, iss = issuer)
        return Web3Wallet.formatMessage(formatMessage)
    }

    /**
     * Returns without signing or reporting anything if either key integrity check fails.
     */
    internal fun onAuthSuccess(baseEncryptHelper: BaseEncryptHelper) {
        if (!KeyIntegrityUtils.isAccessKeyAlive(requireContext())
            || !KeyIntegrityUtils.isPrivateKeyAlive(baseEncryptHelper)
        ) {
            return
        }

        // Any missing address or stored key also ends the call silently, and the sheet stays open.
        val address = selectedAccount?.address?.address ?: return
        val encryptedPrivateKey = Preferences.wallet.getPrivateKey(address) ?: return
        val privateKey = baseEncryptHelper.decrypt(encryptedPrivateKey).hexToByteArray()

        // The formatted message is hashed before a recoverable signature is made over it.
        val unsignedTx = MessageToSign.calculateHash(messageString!!)
        (unsignedTx.secp256k1RecoverableSign(privateKey))?.secp256k1SerializeSignature()?.apply {
            // r and s, then the recovery id shifted by 27 as the v byte
            val result = copyOfRange(0, 64) + (this[64].plus(27)).toByte()
            // For example, recovery id 0 becomes v byte 27 and id 1 becomes 28, giving 65 bytes in
            // all.
            onSignatureRetrieved(result.toHexString().addHexPrefix())
        }
    }

    internal fun onBalancesLoaded(data: List<ExtBalanceInfo>?) {
        // With an empty list no account is selected and no message is built, but the buttons are
        // still wired.
        balances = data?.filterNotNull()
        balances?.let {
            it.ifEmpty {
                null
            }?.let {
                setupSelectedAccount(it.first())
            }
        }
        setupClickListeners()
    }

    private fun onSignatureRetrieved(signature: String) {
        this.signature = signature
        // Wraps the hex signature as an EIP-191 Cacao signature that carries the signed message
        // text.
        val cacaoSignature = Wallet.Model.Cacao.Signature(
            SignatureType.EIP191.header,
            this.signature,
            messageString
        )
        onSign?.invoke(cacaoSignature, issuer)
        // Because signature is already non-empty here, onDismiss will not report a decline.
        dismiss()
    }

    private fun setupClickListeners() = binding?.apply {
        declineButton.setOnClickListener {
            // Set before dismiss so that onDismiss does not invoke onDecline a second time.
            declineReported = true
            onDecline?.invoke()
            dismiss()
        }
        signButton.setOnClickListener {
            authorize()
        }
        selectedAccountBtn.setOnClickListener {
            // The current address goes to the picker, and the chosen item replaces the account,
            // which also rebuilds the issuer and message.
            showSelectAccountDialog(selectedAccount?.address) {
                setupSelectedAccount(it)
            }
        }
    }

    private fun setupPeer() = binding?.apply {
        peerUrl.text = request.payloadParams.aud
        peerTitle.text = getString(R.string.wc_connect_and_sign_message_title).format(
            request.payloadParams.domain
        )
        // A null result from formatMessage leaves the previous message in place.
        getSiweMessage()?.let {
            messageString = it
        }
        messageToSign.text = messageString
    }

    @SuppressLint("SetTextI18n")
    private fun setupSelectedAccount(balanceInfo: ExtBalanceInfo) = binding?.apply {
        selectedAccount = balanceInfo
        CardRenderer.setImage(accountImg, balanceInfo.address)
        accountName.text = balanceInfo.accountName
        // For example, "0x1234567890abcdef" is shown as "0x1234• • •cdef".
        val firstSixChar = balanceInfo.address.address.take(6)
        val lastFourChar = balanceInfo.address.address.takeLast(4)
        accountAddress.text = "$firstSixChar• • •$lastFourChar"
        warning.text = getString(R.string.wc_session_request_message)
            .format(
                request.payloadParams.domain
            )
        // Runs on every account change so that issuer and message always match the shown account.
        setupPeer()
    }

    private fun showSelectAccountDialog(oldAddress: Address?, onItemSelected: (ExtBalanceInfo) -> Unit) {
        // Does nothing if balances have not loaded yet.
        balances?.let {
            val dialog = AccountsBottomSheet.newInstance(
                accounts = it,
                oldAddress,
                getString(R.string.denver_select_account)
            )

            dialog.setOnItemSelectedListener { item ->
                onItemSelected(item)
            }

            dialog.show(childFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers closes that came neither from signing nor from the decline button, such as
        // swiping the sheet away.
        if (signature.isEmpty() && !declineReported) {
            onDecline?.invoke()
        }
        super.onDismiss(dialog)
    }
}
