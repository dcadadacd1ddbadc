/*
 * Gates the display of the recovery phrase behind authentication. The Start button opens a PIN or
 * biometry dialog. A correct entry leads to a check of both keys, then the stored mnemonic is
 * decrypted, split into words and passed to RecoveryPhraseBackUpFragment. If either key check
 * fails, the corrupted-keys dialog is shown instead. While the screen is resumed, the keyboard
 * mode is set to hidden, and it goes back to the default on pause.
 */
package com.ralrator.mewwalletui.feature.backup.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.core.util.LottieAnimationUtils
import com.ralrator.mewwalletui.databinding.FragmentPrepareToWriteDownBinding
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager

class PrepareToWriteDownFragment : BaseBindingActivityFragment<FragmentPrepareToWriteDownBinding>() {
    companion object {
        fun newInstance(): PrepareToWriteDownFragment {
            return PrepareToWriteDownFragment()
        }
    }

    /**
     * Main-looper handler, used here only to defer registering the resume listener that plays the
     * animation.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentPrepareToWriteDownBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.prepareToWriteToolbar?.applyStatusBarsTopPadding()
        binding?.prepareToWriteContainer?.applyNavigationBarsBottomPadding()

        binding?.prepareToWriteToolbar?.setNavigationOnClickListener { onCloseClick(it) }
        binding?.prepareToWriteButtonStart?.setOnClickListener { onStartClick(it) }

        binding?.prepareToWriteImage?.let {
            with(LottieAnimationUtils) { it.setColoredAnimationFromJson(R.raw.lottie_write) }
        }

        // After a delay, start the animation whenever the fragment is resumed
        handler.postDelayed({
            addOnResumeListener {
                binding?.prepareToWriteImage?.playAnimation()
            }
        }, 1000L)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // This is undone in onFragmentPause through setDefault, so other screens keep the normal
        // keyboard behaviour.
        getMainActivity()?.imeManager?.set(ImeManager.Mode.HIDDEN)
    }

    override fun onFragmentPause() {
        getMainActivity()?.imeManager?.setDefault()
        super.onFragmentPause()
    }

    private fun onCloseClick(view: View) {
        close()
    }

    private fun onStartClick(view: View) {
        // The two string resources title the PIN and biometry prompts, and only a successful entry
        // calls onCorrectPinEntered with the helper that decrypts.
        AuthenticationDialogLauncher(
            R.string.prepare_to_write_pin_title,
            R.string.prepare_to_write_biometry_title
        )
            .apply { onCorrectPinEnteredListener = ::onCorrectPinEntered }
            .launch(requireActivity(), childFragmentManager)
    }

    private fun onCorrectPinEntered(encryptHelper: BaseEncryptHelper) {
        // The access key and the private key must both pass. If either fails, the mnemonic is
        // never decrypted and the corrupted-keys dialog appears.
        if (KeyIntegrityUtils.isAccessKeyAlive(requireContext()) && KeyIntegrityUtils.isPrivateKeyAlive(
                encryptHelper
            )
        ) {
            // With no stored mnemonic the method returns quietly and no screen is opened.
            val mnemonic = Preferences.wallet.mnemonic ?: return
            val decryptedMnemonic: String = encryptHelper.decrypt(mnemonic)
            // Words are split on single spaces, so "alpha beta gamma" becomes three entries. The
            // list is cast to ArrayList because newInstance stores it with putStringArrayList.
            val mnemonicAsList = decryptedMnemonic.split(" ") as ArrayList<String>
            addFragment(RecoveryPhraseBackUpFragment.newInstance(mnemonicAsList))
        } else {
            getMainActivity()?.showCorruptedKeysDialog()
        }
    }
}
