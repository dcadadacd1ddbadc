/*
 * Lets the user sign a given message with the private key of a chosen address, then hands the
 * signature to a progress sheet that performs the claim. onViewCreated reads the address and
 * message from the arguments and fills the views. The sign button opens a PIN dialog whose success
 * callback receives an encryption helper. onAuthSuccess checks key integrity, decrypts the stored
 * key, signs the personal-message hash with recoverable secp256k1 and passes the result on, after
 * which this sheet dismisses itself.
 */
package com.ralrator.mewwalletui.feature.denver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.view.MewButtonView
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetClaimBuidlBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class ClaimBuidlBottomSheet : BaseBindingBottomSheet<BottomSheetClaimBuidlBinding>() {

    companion object {

        const val EXTRA_ADDRESS = "extra_address"
        const val EXTRA_MESSAGE = "extra_message"
        const val EXTRA_ORDER = "extra_order"
        private const val TAG = "javaClass"

        fun newInstance(address: Address?, message: String?, orderId: String? = null) =
            ClaimBuidlBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_ADDRESS to address,
                    EXTRA_MESSAGE to message,
                    EXTRA_ORDER to orderId
                )
            }
    }

    override val fragmentTag = TAG
    /**
     * Both lateinit fields are set in onViewCreated and read later by onAuthSuccess, so signing
     * relies on the view having been created first.
     */
    private lateinit var address: Address
    private lateinit var message: String
    /**
     * This class never calls it; it is only forwarded to the progress sheet created in
     * onSignatureRetrieved.
     */
    var onBuidlClaimed: ((orderId: Long) -> Unit)? = null

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        message = arguments?.getString(EXTRA_MESSAGE).orEmpty()
        // The caller must pass a non-null Address to newInstance, or the non-null assertion throws
        // here.
        address = arguments?.getParcelableSafely(EXTRA_ADDRESS, Address::class.java)!!
        val accountName = Preferences.getDenver().getAccountName()

        binding?.apply {
            CardRenderer.setImage(signBuidlAccountImage, address)
            signBuidlAddress.text = StringUtils.formatAddress(requireContext(), address)
            signBuidlAccountName.text = accountName
            signBuidlMessage.text = message

            signBuidlCancelButton.setType(MewButtonView.Type.TRANSPARENT)
            signBuidlCancelButton.setOnClickListener { dismiss() }
            signBuidlSignButton.clickWithDebounce { authorize() }
        }
    }

    private fun authorize() {
        AuthenticationDialogLauncher(R.string.sign_message_pin_title, R.string.sign_message_sign)
            .apply {
                // On a correct PIN, the launcher calls onAuthSuccess with the helper needed to
                // decrypt the stored key.
                onCorrectPinEnteredListener = ::onAuthSuccess
            }
            .launch(requireActivity(), childFragmentManager)
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        // If either key check fails, the method returns silently: nothing is signed and the sheet
        // stays open.
        if (!KeyIntegrityUtils.isAccessKeyAlive(requireContext()) || !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            return
        }

        val wallet = Preferences.getWallet()
        // If no encrypted key is stored for the address, nothing is signed and nothing further
        // happens.
        wallet.getPrivateKey(address.address)?.let { encryptedKey ->
            val privateKey = encryptHelper.decrypt(encryptedKey).hexToByteArray()
            val hash = message.hashPersonalMessage()
            val signature = hash.secp256k1RecoverableSign(privateKey)
            signature?.secp256k1SerializeSignature()?.let { bytes ->
                val signed = bytes.copyOfRange(0, 64)
                val vSource = bytes[64]
                // Recovery id is shifted by 27 to form the Ethereum "v" value
                onSignatureRetrieved((signed + (vSource + 27).toByte()).toHexString().addHexPrefix())
            }
        }
    }

    private fun onSignatureRetrieved(signature: String) {
        val orderId = arguments?.getString(EXTRA_ORDER)
        val progressClaimBottom = ProgressClaimBuidlBottomSheet.newInstance(
            address.address,
            signature,
            orderId,
            onBuidlClaimed
        )
        // Shown through the parent's fragment manager so that the progress sheet is not tied to
        // this sheet, which is dismissed right after.
        progressClaimBottom.show(parentFragmentManager)
        dismiss()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetClaimBuidlBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
}
