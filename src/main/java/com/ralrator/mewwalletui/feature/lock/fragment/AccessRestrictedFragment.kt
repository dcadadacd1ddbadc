/*
 * Shows a lock-out screen whose ways forward are contacting support, following links in help text,
 * or viewing the recovery phrase after authentication. onViewCreated wires the views, and the
 * phrase button calls onPhraseClicked. That method launches an authentication dialog whose success
 * callback is onCorrectPinEntered. The callback checks key integrity, decrypts the stored mnemonic
 * and pushes a screen listing its words, or shows the corrupted-keys dialog. Back sends the whole
 * task to the background instead of leaving the screen.
 */
package com.ralrator.mewwalletui.feature.lock.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentAccessRestrictedBinding
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.settings.fragment.RecoveryPhraseSettingsFragment

class AccessRestrictedFragment : BaseBindingActivityFragment<FragmentAccessRestrictedBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): AccessRestrictedFragment {
            return AccessRestrictedFragment()
        }

        @JvmStatic
        fun onPhraseClicked(fragment: AccessRestrictedFragment, v: View?) {
            val authenticationDialogLauncher = AuthenticationDialogLauncher(
                R.string.settings_and_support_pin_title,
                R.string.settings_and_support_biometry_title
            )
            authenticationDialogLauncher.ignoreAppLock = true
            authenticationDialogLauncher.onCorrectPinEnteredListener = fragment::onCorrectPinEntered
            authenticationDialogLauncher.launch(fragment.requireActivity(), fragment.childFragmentManager)
        }
    }

    /**
     * Both checks must pass: the access key is checked through the context and the private key
     * through the helper the dialog supplied. If either fails, the corrupted-keys dialog is shown
     * instead. With a null stored mnemonic nothing happens and this screen stays as it is.
     */
    private fun onCorrectPinEntered(encryptHelper: BaseEncryptHelper) {
        val context = requireContext()
        if (KeyIntegrityUtils.isAccessKeyAlive(context) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            val recoveryPhraseEncrypted = Preferences.getWallet().mnemonic

            if (recoveryPhraseEncrypted != null) {
                val recoveryPhraseUnencrypted = encryptHelper.decrypt(recoveryPhraseEncrypted)
                // The decrypted phrase is split on single spaces, so twelve space-separated words
                // become a twelve-item list for the next screen.
                val recoveryPhraseList = recoveryPhraseUnencrypted.split(" ")
                val recoveryPhraseSettingsFragment = RecoveryPhraseSettingsFragment.newInstance(recoveryPhraseList as ArrayList<String>)
                addFragment(recoveryPhraseSettingsFragment)
            }
        } else {
            mainActivity?.showCorruptedKeysDialog()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentAccessRestrictedBinding {
        return FragmentAccessRestrictedBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Returning true consumes back, and the task moves to the background rather than popping this
     * fragment, so back never dismisses this screen.
     */
    override fun onBackPressed(): Boolean {
        mainActivity?.moveTaskToBack(true)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge.regularScreen(requireBinding().root)

        // Both texts are parsed as HTML and given LinkMovementMethod so that links inside them
        // respond to taps.
        binding?.accessRestrictedText2?.text = StringUtils.fromHtml(getString(R.string.access_restricted_text2))
        binding?.accessRestrictedText2?.movementMethod = LinkMovementMethod.getInstance()
        binding?.accessRestrictedText3?.text = StringUtils.fromHtml(getString(R.string.access_restricted_text3))
        binding?.accessRestrictedText3?.movementMethod = LinkMovementMethod.getInstance()
        binding?.accessRestrictedSupport?.setOnClickListener {
            // App version name and code shown in the support mail subject
            val subject = getString(
                R.string.access_restricted_subject,
                "4.3.0",
                1121
            )
            FeedbackHelper(requireContext()).openMailApp(subject = subject)
        }
        // The phrase button shows only when the wallet has at least one address and keys are kept
        // in MEW storage. In any other case it is GONE and takes no layout space.
        binding?.accessRestrictedPhrase?.visibility = if (Preferences.getWallet().fullAddresses.isNotEmpty() && Preferences.getMain().storageType == KeysStorageType.MEW) View.VISIBLE else View.GONE
        binding?.accessRestrictedPhrase?.setOnClickListener { v: View? -> onPhraseClicked(this, v) }
    }
}
