/*
 * Lets the user turn on biometric unlock for the PIN passed in the arguments, while subclasses
 * supply the EncryptStorage and the skip and next navigation. On the main button, storage that
 * already reports biometry enabled leads straight to next(). Otherwise biometry is enabled through
 * a BiometryEncryptHelper and a biometric prompt, and the screen moves on only once that
 * completes. Instances must carry EXTRA_PIN.
 */
package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletbl.key.storage.EncryptStorage
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.edge.EdgeToEdge
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.BiometricUtils
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentEnableFingerprintBinding
import javax.crypto.Cipher

abstract class BaseEnableFingerprintFragment
    : BaseBindingActivityFragment<FragmentEnableFingerprintBinding>() {

    companion object {

        const val EXTRA_PIN = "pin"
    }

    private val handler = Handler(Looper.getMainLooper())
    // Lazy, so the arguments are read on first use. It throws if EXTRA_PIN is missing, as the
    // non-null assertion requires the argument that CreateEnableFingerprintFragment.newInstance
    // puts there.
    val pin: String by lazy { requireArguments().getString(EXTRA_PIN)!! }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentEnableFingerprintBinding {
        return FragmentEnableFingerprintBinding.inflate(inflater, container, attachToRoot)
    }

    abstract fun skip()

    abstract fun next()

    abstract val encryptStorage: EncryptStorage

    override fun onFragmentResume() {
        super.onFragmentResume()
        handler.postDelayed({ mainActivity?.setNavigationBarLightColor() }, 100L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge.regularScreen(requireBinding().root)

        binding?.enableFingerprintToolbar?.setTitle(R.string.create_pin_toolbar)
        binding?.enableFingerprintSecure?.visibility = View.GONE
        binding?.enableFingerprintSecure?.setText(StringUtils.fromHtml(requireContext(), R.string.enable_fingerprint_how_secure))

        binding?.enableFingerprintToolbar?.setNavigationOnClickListener { close() }
        binding?.enableFingerprintSkip?.clickWithDebounce { skip() }
        binding?.enableFingerprintSecure?.setOnClickListener { addFragment(SecurePinFragment.newInstance()) }
        binding?.enableFingerprintButton?.clickWithDebounce {
            // Proceeds at once if biometry is already on, otherwise enables it first
            val storage = encryptStorage
            if (storage.isBiometryEnabled()) {
                next()
            } else {
                try {
                    val encryptHelper = BiometryEncryptHelper(requireContext(), storage)
                    // prepareForInit receives showPrompt to display the prompt. The lambda then
                    // initializes the helper with the pin, records biometry as enabled and keeps
                    // the helper on the main activity before moving on.
                    encryptHelper.prepareForInit(this::showPrompt) {
                        encryptHelper.init(pin)
                        storage.setBiometryEnabled(true)
                        mainActivity?.encryptHelper = encryptHelper
                        // runOnUiThread puts next() on the main thread whatever thread the
                        // callback runs on. If the activity is gone, next() is not called.
                        activity?.runOnUiThread { next() }
                    }
                } catch (e: Throwable) {
                    // Errors thrown during setup are only logged: nothing navigates from here, and
                    // the skip button is still available.
                    MewLog.e("BaseEnableFingerprintFragment", "Cannot enable biometry", e)
                }
            }
        }
    }

    // Adapts BiometricUtils.showPrompt to the (Cipher, listener) shape prepareForInit expects,
    // adding the hosting activity and this screen's prompt title.
    private fun showPrompt(cipher: Cipher, listener: (Cipher) -> Unit) {
        BiometricUtils.showPrompt(requireActivity(), R.string.create_biometry_title, cipher, listener)
    }
}
