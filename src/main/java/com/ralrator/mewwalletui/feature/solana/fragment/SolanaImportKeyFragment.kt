/*
 * Collects an account name and a Solana private key, checks the key, and after authentication
 * hands both to the generating screen. The accountName and privateKey getters trim the current
 * field text on every read, so nothing is cached. Text watchers on both fields keep Next enabled
 * only while both values are non-empty. Pressing Next parses the key and shows a toast if parsing
 * fails. If the key's address is already in the wallet it shows a dialog; otherwise it starts
 * authentication. A main-thread Handler delays both the clipboard check on resume and the
 * navigation after a correct PIN by 100 ms.
 */
package com.ralrator.mewwalletui.feature.solana.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.KeyType
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentSolanaImportKeyBinding
import com.ralrator.mewwalletui.feature.solana.dialog.SolanaKeyAlreadyInWalletDialog
import com.ralrator.mewwalletui.feature.solana.extension.toPrivateKey

@Suppress("unused")
class SolanaImportKeyFragment : BaseBindingActivityFragment<FragmentSolanaImportKeyBinding>() {

    /**
     * Empty string when the binding or text is missing, which keeps Next disabled.
     */
    private val accountName: String
        get() = binding?.solanaImportKeyName?.textField?.text?.toString()?.trim() ?: ""

    private val privateKey: String
        get() = binding?.solanaImportKeyPrivate?.textField?.text?.toString()?.trim() ?: ""

    /**
     * Main-looper handler, so the delayed blocks run on the UI thread and may touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSolanaImportKeyBinding {
        return FragmentSolanaImportKeyBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.solanaImportKeyBack?.applyStatusBarsTopMargin()

        binding?.solanaImportKeyBack?.setOnClickListener {
            close()
        }

        binding?.solanaImportKeyNext?.setOnClickListener {
            // The local name shadows the privateKey getter; a null result means the text did not
            // parse as a private key.
            val privateKey = privateKey.toPrivateKey()
            if (privateKey == null) {
                showError()
                return@setOnClickListener
            }
            // If no address can be derived, the click ends here with no message to the user.
            val address = privateKey.address() ?: return@setOnClickListener
            // Checks the current wallet's stored address strings, so importing a key that is
            // already there shows a dialog instead of starting authentication.
            if (isAlreadyExists(address)) {
                val dialog = SolanaKeyAlreadyInWalletDialog.newInstance(address)
                dialog.show(childFragmentManager)
            } else {
                auth()
            }
        }

        binding?.solanaImportKeyName?.textField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkIfImportAvailable()
            }
        })

        binding?.solanaImportKeyPrivate?.textField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkIfImportAvailable()
            }
        })

        // Focuses the key field and opens the keyboard after a 400 ms delay.
        val textField = binding?.solanaImportKeyPrivate?.textField
        KeyboardUtils.showKeyboard(textField, 400L)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs 100 ms after each resume, so a key copied while away from the screen enables paste
        // on return; binding?. skips the update if the view is already gone.
        handler.postDelayed({
            // Offer paste only when the clipboard holds a valid private key
            val text = ClipboardUtils.getText(context)?.trim() ?: ""
            val isPasteEnabled = text.isNotEmpty() && text.toPrivateKey() != null
            binding?.solanaImportKeyPrivate?.setPasteEnable(isPasteEnabled)
        }, 100L)
    }

    /**
     * Hides the keyboard before closing so it does not stay open over the previous screen.
     */
    override fun close(result: Bundle?) {
        KeyboardUtils.hideKeyboard(mainActivity)
        super.close(result)
    }

    private fun auth() {
        val persistentEncryptStorage = PersistentEncryptStorage()
        // Authentication is launched only when a PIN access key is stored; on success the listener
        // receives the encrypt helper.
        if (persistentEncryptStorage.isAccessKeyExists(KeyType.PIN)) {
            val launcher = AuthenticationDialogLauncher(
                R.string.add_account_pin_title,
                R.string.add_account_biometry_title
            )
            launcher.onCorrectPinEnteredListener = {
                onCorrectAuth(it)
            }
            launcher.launch(requireActivity(), childFragmentManager)
        }
    }

    private fun onCorrectAuth(encryptHelper: BaseEncryptHelper) {
        mainActivity?.encryptHelper = encryptHelper
        // Waits 100 ms and then defers through addOnResumeListener, so the generating screen is
        // added once this fragment is resumed. privateKey and accountName are read at that moment,
        // not when Next was pressed.
        handler.postDelayed({
            addOnResumeListener {
                addFragment(
                    SolanaGeneratingFragment.newInstance(privateKey, accountName),
                    FragmentTransactor.Animate.NONE
                )
            }
        }, 100L)
    }

    /**
     * Only checks for emptiness; whether the key actually parses is decided when Next is pressed.
     */
    private fun checkIfImportAvailable() {
        binding?.solanaImportKeyNext?.isEnabled = privateKey.isNotEmpty()
                && accountName.isNotEmpty()
    }

    private fun isAlreadyExists(address: Address): Boolean {
        return Preferences.getWallet().walletAddresses.contains(address.address)
    }

    private fun showError() {
        Toast.makeText(context, "Invalid Private Key", Toast.LENGTH_SHORT).show()
    }

    companion object {

        fun newInstance(): SolanaImportKeyFragment {
            return SolanaImportKeyFragment()
        }
    }
}
